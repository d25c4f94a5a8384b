package com.cyradex.autoparts.event

/**
 * Posted after the user changed the display name.
 */
class UserNameChangeEvent(
    val newName: String
)
