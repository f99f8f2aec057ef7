// Stand-in for RongCloud IM: details of how a message was received (nothing is received here).
package io.rong.imlib.model;

public class ReceivedProfile {
}
