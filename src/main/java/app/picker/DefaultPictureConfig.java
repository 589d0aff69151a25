package app.picker;

import engine.PictureConfigProvider;

/**
 * 配置
 */
public final class DefaultPictureConfig implements PictureConfigProvider {
}
