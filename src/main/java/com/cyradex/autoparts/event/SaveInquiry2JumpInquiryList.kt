/*
 * Field-less marker class whose instances carry no data beyond their type.
 */
package com.cyradex.autoparts.event

class SaveInquiry2JumpInquiryList()
