package com.bytedance.b.iz;

/**
 * Stands in for the crash-type enum of the Pangle crash SDK (npth, unserved; obfuscated name).
 * The app's code names JAVA, ANR and CUSTOM_JAVA and dispatches on their ordinals 1, 3 and 7
 * (app/diagnostics/params/CrashContextAssembly); the constants it never names hold those places.
 * b() is the type's name as written into crash records.
 */
public enum qp {
    UNNAMED_0("unnamed_0"),
    JAVA("java"),
    UNNAMED_2("unnamed_2"),
    ANR("anr"),
    UNNAMED_4("unnamed_4"),
    UNNAMED_5("unnamed_5"),
    UNNAMED_6("unnamed_6"),
    CUSTOM_JAVA("custom_java");

    private final String name;

    qp(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }
}
