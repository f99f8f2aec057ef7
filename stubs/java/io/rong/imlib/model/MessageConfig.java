// Stand-in for RongCloud IM: per-message push settings (nothing is pushed here).
package io.rong.imlib.model;

public class MessageConfig {
}
