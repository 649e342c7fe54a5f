/*
 * Stand-in for the Play services class that TopicEntity uses to encode a topic summary for
 * storage (s) and decode it when read (C). Play services are not served here; this one stores
 * the text as Base64 of its UTF-8 bytes, so that C(s(x)) gives x back.
 */
package com.google.android.gms.tagmanager;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class zzbr {
    public static String s(String text) {
        return text == null ? null : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String C(String stored) {
        return new String(Base64.getDecoder().decode(stored), StandardCharsets.UTF_8);
    }
}
