/*
 * Camera states Closed, Idle, Prepared and Running, with ordinals in declaration order.
 */
package us.dorvobex.sdk.service;

enum JNICameraStatus {
	Closed,
	Idle,
	Prepared,
	Running,
}
