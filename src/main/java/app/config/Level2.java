/*
 * Value type wrapping one int, with five shared constants holding 0 to 4; equality and hashing
 * depend only on that int.
 */
package app.config;

import java.util.Arrays;

public final class Level2 {
    public static final Level2 LEVEL_0;
    public static final Level2 LEVEL_1;
    public static final Level2 LEVEL_2;
    public static final Level2 LEVEL_3;
    public static final Level2 LEVEL_4;
    public final int value;

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding the boxed value, which keeps it consistent with
        // equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }

    public Level2(int i) {
        this.value = i;
    }

    static {
        Level2 level2 = new Level2(0);
        LEVEL_0 = level2;
        LEVEL_1 = new Level2(1);
        LEVEL_2 = new Level2(2);
        LEVEL_3 = new Level2(3);
        LEVEL_4 = new Level2(4);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object == null) || (Level2.class != object.getClass())) {
            return false;
        }
        // Instances built separately with the same int compare equal here, even though they are
        // different references.
        return this.value == ((Level2) object).value;
    }
}
