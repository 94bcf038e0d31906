/*
 * Holds string fields whose values all come from StringDecoder.decode, computed once when the
 * interface is initialised instead of being written as literals. Fields are implicitly public
 * static final and are assigned in textual order, so the decode calls run from top to bottom,
 * including those made inside the buildConstant helpers. No field is a compile-time constant, so
 * reading any one of them initialises the whole interface and runs every decode call. The helpers
 * make several decode calls each and return only the last result.
 */
package com.dralarix.plugin;

// Shared string constants, each produced by StringDecoder.decode when the interface is initialised.
public interface StringConstants {
    /**
     * Because this initialiser is a method call, constant1 is not a constant expression. It cannot
     * serve as a switch case label or an annotation value. Callers read it at run time instead of
     * having it inlined, so a change in what decode returns takes effect without recompiling them.
     */
    String constant1 = StringDecoder.decode("");
    String constant2 = StringDecoder.decode("");
    String constant3 = StringDecoder.decode("");
    String constant4 = StringDecoder.decode("");
    String constant5 = StringDecoder.decode("");
    String constant6 = StringDecoder.decode("");
    String constant7 = StringDecoder.decode("");
    String constant8 = StringDecoder.decode("");
    String constant9 = StringDecoder.decode("");
    String constant10 = StringDecoder.decode("");
    String constant11 = StringDecoder.decode("");
    String constant12 = StringDecoder.decode("");
    String constant13 = StringDecoder.decode("");
    String constant14 = StringDecoder.decode("");
    /**
     * The helper is called before its declaration appears in the source, which is legal because
     * methods, unlike fields, have no forward-reference restriction. Its body runs as part of
     * interface initialisation, between the assignments of constant14 and constant16.
     */
    String constant15 = buildConstant15();

    // Only the last decoded value is kept; the earlier results are discarded.
    static String buildConstant15() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    /**
     * Assigned only after buildConstant15 has finished, because initialisers run strictly in
     * source order.
     */
    String constant16 = buildConstant16();

    /**
     * Makes two decode calls in sequence and returns the second; the first result is discarded. A
     * static interface method is implicitly public but is not inherited by implementing classes.
     * Any outside caller must therefore write StringConstants.buildConstant16().
     */
    static String buildConstant16() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    /**
     * From here to constant77 each field takes one direct decode call. Moving a line changes only
     * when its call runs, not what the field holds.
     */
    String constant17 = StringDecoder.decode("");
    String constant18 = StringDecoder.decode("");
    String constant19 = StringDecoder.decode("");
    String constant20 = StringDecoder.decode("");
    String constant21 = StringDecoder.decode("");
    String constant22 = StringDecoder.decode("");
    String constant23 = StringDecoder.decode("");
    String constant24 = StringDecoder.decode("");
    String constant25 = StringDecoder.decode("");
    String constant26 = StringDecoder.decode("");
    String constant27 = StringDecoder.decode("");
    String constant28 = StringDecoder.decode("");
    String constant29 = StringDecoder.decode("");
    String constant30 = StringDecoder.decode("");
    String constant31 = StringDecoder.decode("");
    String constant32 = StringDecoder.decode("");
    String constant33 = StringDecoder.decode("");
    String constant34 = StringDecoder.decode("");
    String constant35 = StringDecoder.decode("");
    String constant36 = StringDecoder.decode("");
    String constant37 = StringDecoder.decode("");
    String constant38 = StringDecoder.decode("");
    String constant39 = StringDecoder.decode("");
    String constant40 = StringDecoder.decode("");
    String constant41 = StringDecoder.decode("");
    String constant42 = StringDecoder.decode("");
    String constant43 = StringDecoder.decode("");
    String constant44 = StringDecoder.decode("");
    String constant45 = StringDecoder.decode("");
    String constant46 = StringDecoder.decode("");
    String constant47 = StringDecoder.decode("");
    String constant48 = StringDecoder.decode("");
    String constant49 = StringDecoder.decode("");
    String constant50 = StringDecoder.decode("");
    String constant51 = StringDecoder.decode("");
    String constant52 = StringDecoder.decode("");
    String constant53 = StringDecoder.decode("");
    String constant54 = StringDecoder.decode("");
    String constant55 = StringDecoder.decode("");
    String constant56 = StringDecoder.decode("");
    String constant57 = StringDecoder.decode("");
    String constant58 = StringDecoder.decode("");
    String constant59 = StringDecoder.decode("");
    String constant60 = StringDecoder.decode("");
    String constant61 = StringDecoder.decode("");
    String constant62 = StringDecoder.decode("");
    String constant63 = StringDecoder.decode("");
    String constant64 = StringDecoder.decode("");
    String constant65 = StringDecoder.decode("");
    String constant66 = StringDecoder.decode("");
    String constant67 = StringDecoder.decode("");
    String constant68 = StringDecoder.decode("");
    String constant69 = StringDecoder.decode("");
    String constant70 = StringDecoder.decode("");
    String constant71 = StringDecoder.decode("");
    String constant72 = StringDecoder.decode("");
    String constant73 = StringDecoder.decode("");
    String constant74 = StringDecoder.decode("");
    String constant75 = StringDecoder.decode("");
    String constant76 = StringDecoder.decode("");
    String constant77 = StringDecoder.decode("");
    /**
     * This helper runs after constant77 is assigned and before constant79.
     */
    String constant78 = buildConstant78();

    /**
     * Makes three decode calls in order and returns the third. The first two results are
     * discarded, so constant78 depends only on the last argument.
     */
    static String buildConstant78() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    /**
     * If any decode call in this file throws, interface initialisation fails with
     * ExceptionInInitializerError. Fields not yet reached stay unassigned. Later attempts to use
     * the interface in the same run then fail with NoClassDefFoundError instead of retrying.
     */
    String constant79 = StringDecoder.decode("");
    String constant80 = StringDecoder.decode("");
    String constant81 = StringDecoder.decode("");
    String constant82 = StringDecoder.decode("");
    String constant83 = StringDecoder.decode("");
    String constant84 = StringDecoder.decode("");
    String constant85 = StringDecoder.decode("");
    String constant86 = StringDecoder.decode("");
    String constant87 = StringDecoder.decode("");
    String constant88 = StringDecoder.decode("");
    String constant89 = StringDecoder.decode("");
    String constant90 = StringDecoder.decode("");
    String constant91 = StringDecoder.decode("");
    String constant92 = StringDecoder.decode("");
    String constant93 = StringDecoder.decode("");
    String constant94 = StringDecoder.decode("");
    String constant95 = StringDecoder.decode("");
    String constant96 = StringDecoder.decode("");
    String constant97 = StringDecoder.decode("");
    String constant98 = StringDecoder.decode("");
    String constant99 = StringDecoder.decode("");
    String constant100 = StringDecoder.decode("");
    String constant101 = StringDecoder.decode("");
    String constant102 = StringDecoder.decode("");
    String constant103 = StringDecoder.decode("");
    String constant104 = StringDecoder.decode("");
    String constant105 = StringDecoder.decode("");
    String constant106 = StringDecoder.decode("");
    String constant107 = StringDecoder.decode("");
    String constant108 = StringDecoder.decode("");
    String constant109 = StringDecoder.decode("");
    String constant110 = StringDecoder.decode("");
    String constant111 = StringDecoder.decode("");
    String constant112 = StringDecoder.decode("");
    String constant113 = StringDecoder.decode("");
    String constant114 = StringDecoder.decode("");
    String constant115 = StringDecoder.decode("");
    String constant116 = StringDecoder.decode("");
    String constant117 = StringDecoder.decode("");
    String constant118 = StringDecoder.decode("");
    String constant119 = StringDecoder.decode("");
    /**
     * Assigned right after constant119. constant121 follows directly, so two helpers run back to
     * back here.
     */
    String constant120 = buildConstant120();

    /**
     * Two decode calls; only the second result becomes constant120.
     */
    static String buildConstant120() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    /**
     * Depends on buildConstant120 having returned, since field initialisers never overlap.
     */
    String constant121 = buildConstant121();

    /**
     * Four decode calls run in sequence, and constant121 receives the value from the fourth.
     * Removing or reordering the earlier calls changes only the order in which decode is invoked,
     * not the returned argument's position.
     */
    static String buildConstant121() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String constant122 = StringDecoder.decode("");
    String constant123 = StringDecoder.decode("");
    String constant124 = StringDecoder.decode("");
    String constant125 = StringDecoder.decode("");
    String constant126 = StringDecoder.decode("");
    String constant127 = StringDecoder.decode("");
    String constant128 = StringDecoder.decode("");
    String constant129 = StringDecoder.decode("");
    String constant130 = StringDecoder.decode("");
    String constant131 = StringDecoder.decode("");
    /**
     * Set once, after constant131 and before constant133. Being final, it cannot be reassigned
     * afterwards.
     */
    String constant132 = buildConstant132();

    /**
     * Two decode calls; the first result is dropped and the second is returned.
     */
    static String buildConstant132() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String constant133 = StringDecoder.decode("");
    String constant134 = StringDecoder.decode("");
    String constant135 = StringDecoder.decode("");
    String constant136 = StringDecoder.decode("");
    String constant137 = StringDecoder.decode("");
    String constant138 = StringDecoder.decode("");
    String constant139 = StringDecoder.decode("");
    String constant140 = StringDecoder.decode("");
    String constant141 = StringDecoder.decode("");
    String constant142 = StringDecoder.decode("");
    String constant143 = StringDecoder.decode("");
    String constant144 = StringDecoder.decode("");
    String constant145 = StringDecoder.decode("");
    String constant146 = StringDecoder.decode("");
    String constant147 = StringDecoder.decode("");
    String constant148 = StringDecoder.decode("");
    String constant149 = StringDecoder.decode("");
    String constant150 = StringDecoder.decode("");
    String constant151 = StringDecoder.decode("");
    String constant152 = StringDecoder.decode("");
    String constant153 = StringDecoder.decode("");
    String constant154 = StringDecoder.decode("");
    String constant155 = StringDecoder.decode("");
    String constant156 = StringDecoder.decode("");
    String constant157 = StringDecoder.decode("");
    String constant158 = StringDecoder.decode("");
    String constant159 = StringDecoder.decode("");
    String constant160 = StringDecoder.decode("");
    String constant161 = StringDecoder.decode("");
    String constant162 = StringDecoder.decode("");
    String constant163 = StringDecoder.decode("");
    String constant164 = StringDecoder.decode("");
    String constant165 = StringDecoder.decode("");
    String constant166 = StringDecoder.decode("");
    String constant167 = StringDecoder.decode("");
    String constant168 = StringDecoder.decode("");
    String constant169 = StringDecoder.decode("");
    String constant170 = StringDecoder.decode("");
    String constant171 = StringDecoder.decode("");
    String constant172 = StringDecoder.decode("");
    String constant173 = StringDecoder.decode("");
    String constant174 = StringDecoder.decode("");
    String constant175 = StringDecoder.decode("");
    String constant176 = StringDecoder.decode("");
    String constant177 = StringDecoder.decode("");
    String constant178 = StringDecoder.decode("");
    String constant179 = StringDecoder.decode("");
    String constant180 = StringDecoder.decode("");
    String constant181 = StringDecoder.decode("");
    String constant182 = StringDecoder.decode("");
    String constant183 = StringDecoder.decode("");
    String constant184 = StringDecoder.decode("");
    String constant185 = StringDecoder.decode("");
    String constant186 = StringDecoder.decode("");
    String constant187 = StringDecoder.decode("");
    /**
     * Computed between constant187 and constant189.
     */
    String constant188 = buildConstant188();

    /**
     * Four decode calls, of which only the last one's result is kept for constant188.
     */
    static String buildConstant188() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String constant189 = StringDecoder.decode("");
    String constant190 = StringDecoder.decode("");
    String constant191 = StringDecoder.decode("");
    String constant192 = StringDecoder.decode("");
    String constant193 = StringDecoder.decode("");
    String constant194 = StringDecoder.decode("");
    String constant195 = StringDecoder.decode("");
    String constant196 = StringDecoder.decode("");
    String constant197 = StringDecoder.decode("");
    String constant198 = StringDecoder.decode("");
    String constant199 = StringDecoder.decode("");
    String constant200 = StringDecoder.decode("");
    String constant201 = StringDecoder.decode("");
    String constant202 = StringDecoder.decode("");
    String constant203 = StringDecoder.decode("");
    String constant204 = StringDecoder.decode("");
    String constant205 = StringDecoder.decode("");
    String constant206 = StringDecoder.decode("");
    String constant207 = StringDecoder.decode("");
    String constant208 = StringDecoder.decode("");
    String constant209 = StringDecoder.decode("");
    String constant210 = StringDecoder.decode("");
    String constant211 = StringDecoder.decode("");
    String constant212 = StringDecoder.decode("");
    /**
     * This helper makes the most decode calls of any in the file, all before constant214 is
     * assigned.
     */
    String constant213 = buildConstant213();

    /**
     * Eight decode calls run in order. Only the eighth result reaches the caller, and the other
     * seven are thrown away.
     */
    static String buildConstant213() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    /**
     * Assignment resumes with single decode calls through constant225.
     */
    String constant214 = StringDecoder.decode("");
    String constant215 = StringDecoder.decode("");
    String constant216 = StringDecoder.decode("");
    String constant217 = StringDecoder.decode("");
    String constant218 = StringDecoder.decode("");
    String constant219 = StringDecoder.decode("");
    String constant220 = StringDecoder.decode("");
    String constant221 = StringDecoder.decode("");
    String constant222 = StringDecoder.decode("");
    String constant223 = StringDecoder.decode("");
    String constant224 = StringDecoder.decode("");
    /**
     * Last of the numbered fields. The named fields below are initialised after it in the same
     * pass.
     */
    String constant225 = StringDecoder.decode("");

    /**
     * The named fields follow the same rule as the numbered ones: one decode call each, in source
     * order. If code running during this initialisation reads a field further down from the same
     * thread, it sees null, because that field has not been assigned yet.
     */
    String TRANSLATION_PROPERTY = StringDecoder.decode("");
    String ALPHA_PROPERTY = StringDecoder.decode("");
    /**
     * These are run-time String objects, not literals. Compare them with equals, since the
     * language does not guarantee that == matches a literal with the same text.
     */
    String REQUEST_ERROR_MESSAGE = StringDecoder.decode("");
    String TIMEOUT_ERROR_MESSAGE = StringDecoder.decode("");
    String CRASH_REPORT_PATH = StringDecoder.decode("");
    String WECHAT_SDK_CLASS = StringDecoder.decode("");
    /**
     * The SDK_CLASS_TYPE fields carry numeric suffixes that are not contiguous. Their values come
     * only from decode, so the suffix says nothing about their content.
     */
    String SDK_CLASS_TYPE_2 = StringDecoder.decode("");
    String SDK_CLASS_TYPE_3 = StringDecoder.decode("");
    String SDK_CLASS_TYPE_8 = StringDecoder.decode("");
    String SDK_CLASS_TYPE_10 = StringDecoder.decode("");
    String SDK_CLASS_TYPE_12 = StringDecoder.decode("");
    String SDK_CLASS_TYPE_13 = StringDecoder.decode("");
    String SDK_CLASS_TYPE_14 = StringDecoder.decode("");
    String SDK_CLASS_TYPE_15 = StringDecoder.decode("");
    /**
     * From here to KEY_REWARD_ENABLED each field is again a single decode result, fixed for the
     * life of the loaded interface.
     */
    String KEY_LOAD_COUNT = StringDecoder.decode("");
    String KEY_LOAD_TIME_TOTAL = StringDecoder.decode("");
    String KEY_ERROR_COUNT = StringDecoder.decode("");
    String KEY_RETRY_COUNT = StringDecoder.decode("");
    String KEY_SHOW_COUNT = StringDecoder.decode("");
    String KEY_CLICK_COUNT = StringDecoder.decode("");
    String KEY_REWARD_DURATION = StringDecoder.decode("");
    String KEY_SUCCESS_COUNT = StringDecoder.decode("");
    String KEY_FAIL_COUNT = StringDecoder.decode("");
    String KEY_VERSION = StringDecoder.decode("");
    String KEY_SDK_TYPE = StringDecoder.decode("");
    /**
     * Final field of the interface, so its decode call is the last one executed during
     * initialisation. Only after it returns is the interface fully initialised and visible to
     * other threads.
     */
    String KEY_REWARD_ENABLED = StringDecoder.decode("");
}
