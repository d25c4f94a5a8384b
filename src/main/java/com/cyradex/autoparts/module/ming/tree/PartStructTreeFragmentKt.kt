package com.cyradex.autoparts.module.ming.tree
