/*
 * An empty class, so an instance carries nothing beyond its own type.
 */
package com.cyradex.autoparts.module.ming.tree

class RefreshStructTreeItemEventBean
