package smsfilter;

import java.util.ArrayList;
import java.util.Set;

import r8.f0;
import r8.q_2;

public final class SmsFilterState {
    /**
     * Built per instance from DefaultPatterns.patterns together with SmsFilter.knownPatterns.
     */
    public final Set patterns = q_2.b1(f0.S(DefaultPatterns.patterns, (Iterable) SmsFilter.knownPatterns));

    public final ArrayList pendingMessages = new ArrayList();
}
