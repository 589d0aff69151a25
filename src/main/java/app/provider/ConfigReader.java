package app.provider;

/**
 * 定义读取配置项的接口
 */
public interface ConfigReader {
    /**
     * 读取配置值。
     * @param key 配置项的key值
     * @param defStringValue 默认值
     */
    String read(String key, String defStringValue);
}
