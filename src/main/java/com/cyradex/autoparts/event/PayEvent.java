/*
 * Field-less event type; receivers learn nothing beyond the class.
 */
package com.cyradex.autoparts.event;

public class PayEvent {

}
