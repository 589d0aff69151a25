package app.crypto;

/**
 * 用來保存資料內容
 */
public final class ByteHolder {
    // 用來緩存一個 byte array
    public byte[] data = null;
}
