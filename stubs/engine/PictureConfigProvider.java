// Stand-in for the picture picker's config-provider interface that app/picker/DefaultPictureConfig
// implements (JitPack/shrunk; no served picker library has it under any name). It declares no
// members: DefaultPictureConfig implements none, and nothing calls one.
package engine;

public interface PictureConfigProvider {
}
