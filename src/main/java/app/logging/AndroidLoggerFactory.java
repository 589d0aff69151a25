/*
 * Hands out AndroidLogger instances keyed by an Android tag derived from the requested name,
 * creating each at most once per tag and caching it in a concurrent map. getLogger abbreviates
 * long dotted names, and shortenName is the fallback when the abbreviation cannot fit.
 */
package app.logging;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.ILoggerFactory;

public final class AndroidLoggerFactory implements ILoggerFactory {
    public final ConcurrentHashMap<String, Logger> loggers = new ConcurrentHashMap<>();

    @Override
    public final Logger getLogger(String name) {
        // A null name is cached under the literal tag "null".
        if (name == null) {
            name = "null";
        } else {
            int nameLength = name.length();
            // Abbreviate leading package parts so the tag fits in 23 characters
            if (nameLength > 23) {
                int rightSideLength;
                StringBuilder nameBuffer = new StringBuilder(26);
                int charIndex = 0;
                int totalLength = 0;
                // Each package part is reduced to its first letter, plus '*' when the part is
                // longer than one letter. Example: "com.example.app.MainActivity" (28 chars)
                // becomes "c*.e*.a*.MainActivity" (21). Names with no dot, and names whose prefix
                // or result would exceed 23, go to shortenName.
                while (true) {
                    int nextDotIndex = name.indexOf(46, charIndex);
                    if (nextDotIndex != -1) {
                        nameBuffer.append(name.charAt(charIndex));
                        if (nextDotIndex - charIndex > 1) {
                            nameBuffer.append('*');
                        }
                        nameBuffer.append('.');
                        charIndex = nextDotIndex + 1;
                        totalLength = nameBuffer.length();
                        if (totalLength <= 23) {
                            continue;
                        }
                    } else if (totalLength != 0) {
                        rightSideLength = nameLength - charIndex;
                        if (totalLength + rightSideLength <= 23) {
                            nameBuffer.append(name, charIndex, nameLength);
                            name = nameBuffer.toString();
                            break;
                        }
                    }
                    name = shortenName(name);
                    break;
                }
            }
        }

        ConcurrentHashMap<String, Logger> concurrentHashMap = this.loggers;
        Logger logger = concurrentHashMap.get(name);

        // putIfAbsent settles races: if another thread stored a logger first, that one is
        // returned, so callers share a single instance per tag.
        if (logger == null) {
            logger = new AndroidLogger(name);
            Logger existing = concurrentHashMap.putIfAbsent(name, logger);
            if (existing != null) {
                logger = existing;
            }
        }

        return logger;
    }

    /**
     * Keeps the last dotted part when it fits in 23 characters; otherwise returns '*' followed by
     * the final 22 characters of the whole name, 23 in total.
     */
    public static String shortenName(String name) {
        String shortenedName = "*";
        int nameLength = name.length();
        int indexOfLastDot = name.lastIndexOf(46);
        if (indexOfLastDot != -1) {
            int shortenedNameLength = nameLength - (indexOfLastDot + 1);
            if (shortenedNameLength <= 23) {
                return name.substring(indexOfLastDot + 1);
            }
        }

        return shortenedName + name.substring((nameLength - 23) + 1);
    }
}
