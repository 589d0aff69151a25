package app.config;

/**
 * 已废弃的基类。
 */
@Deprecated
public abstract class LegacyBase {}
