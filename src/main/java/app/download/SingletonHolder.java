package app.download;

public final class SingletonHolder {
    /**
     * volatile makes a write from one thread visible to other threads.
     */
    public static volatile SingletonHolder instance;
}
