package com.valmetix;

import com.mojang.logging.LogUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

/** Log-once diagnostics: we want to SEE whether our paths actually fire. */
public final class Diag {
    public static final Logger LOGGER = LogUtils.getLogger();
    private static final Set<String> SEEN = ConcurrentHashMap.newKeySet();

    private Diag() {}

    public static void once(String what) {
        // Set.add returns false for a message already seen, so each distinct message logs at most
        // once.
        if (SEEN.add(what)) {
            LOGGER.info("[ValmeTix] first trigger: {}", what);
        }
    }
}
