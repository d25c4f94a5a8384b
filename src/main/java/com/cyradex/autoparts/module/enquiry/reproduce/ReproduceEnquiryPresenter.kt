/*
 * Declares an empty presenter class for the reproduce enquiry module.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

class ReproduceEnquiryPresenter
