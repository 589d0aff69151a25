/*
 * Gathers independent static helpers. They cover a key derivation that scrambles three 16-byte
 * arrays before a password-based step, AES-CBC decryption of a prefixed byte layout, zip
 * extraction with a directory-escape check, exception reporting around a Runnable, intent probing,
 * an OBJ-style model parser, and small UI and storage helpers. The only links between them are
 * that deriveAesKey builds on shiftBytes and xorBytes, and parseObjModel uses parseVector and
 * offsetIndices. In parseObjModel, lines pass through backslash-continuation joining and then a
 * dispatch on the lowercased first token; face lines drive one ObjIndexParser whose state is reset
 * and whose arrays are reused for each face.
 */
package app.payment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.ss.android.downloadlib.nr.b;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.StringTokenizer;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.provider.ByteStringEncoder;

import app.report.ErrorReporter;

import app.logging.LogUtils;

import app.obj.FloatVector;
import app.obj.ObjFace;
import app.obj.ObjIndexParser;
import app.obj.ObjModel;

import app.support.TextHelper;

import app.ui.TextFormatter;

public final class CommonUtils {
    public static long cachedTimestamp = -1;

    /**
     * Requires key, iv and salt of exactly 16 bytes each, else IllegalArgumentException. The
     * caller's key array is shifted in place and stays changed. For each byte the password
     * material is ((key << 4) xor iv) >> 6, then xor salt, encoded to a string.
     */
    public static SecretKeySpec deriveAesKey(byte[] key, byte[] iv, byte[] salt, byte[] messageDigest, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] xorKeys;
        if (key.length != 16 || iv.length != 16 || salt.length != 16) {
            throw new IllegalArgumentException("invalid data for generating the key.");
        }
        // Each byte moves left four bits and is truncated to eight, so 0x13 becomes 0x30.
        shiftBytes(key, -4);
        xorKeys = xorBytes(key, iv);
        // The right shift is arithmetic after widening to int, so 0x80 becomes 0xFE while 0x40
        // becomes 0x01.
        shiftBytes(xorKeys, 6);
        String str = ByteStringEncoder.encode(xorBytes(xorKeys, salt));
        SecretKeyFactory instance = SecretKeyFactory.getInstance("");
        // messageDigest serves as the salt here and 128 is the key length in bits, giving a
        // 16-byte AES key.
        PBEKeySpec pBEKeySpec = new PBEKeySpec(str.toCharArray(), messageDigest, iterations, 128);
        Key generateSecret = instance.generateSecret(pBEKeySpec);
        return new SecretKeySpec(generateSecret.getEncoded(), "AES");
    }

    /**
     * Extracts every entry of the archive at zipFilePath below destDirPath, creating the
     * destination and any parent folders on demand. Existing files with the same path are
     * overwritten. The first entry that fails the path check or a directory creation aborts with
     * IOException, and entries written before it stay on disk.
     */
    public static void unzip(String zipFilePath, String destDirPath) throws IOException {
        File destDir = new File(destDirPath);
        if (!destDir.exists()) {
            boolean mkdirs = destDir.mkdirs();
            if (!mkdirs) {
                throw new IOException(TextFormatter.concat("Failed to create destination directory: ", destDirPath));
            }
        }
        try (FileInputStream fis = new FileInputStream(zipFilePath);
             ZipInputStream zis = new ZipInputStream(fis)) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // Entry names are resolved against destDir. The check below appends a separator,
                // so a sibling such as destDir plus "2" does not pass as a prefix, and an entry
                // that resolves to destDir itself is rejected too.
                File outputFile = new File(destDir, entry.getName());

                // Prevent Zip Slip Vulnerability
                if (!outputFile.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry is trying to escape the target directory: " + entry.getName());
                }

                // Directory entries only create folders; a folder that already exists is accepted.
                if (entry.isDirectory()) {
                    if (!outputFile.isDirectory()) {
                        boolean mkdirs = outputFile.mkdirs();
                        if (!mkdirs) {
                            throw new IOException("Failed to create directory: " + outputFile.getAbsolutePath());
                        }
                    }
                } else {
                    // Parents are created here because an archive need not list directory entries
                    // before the files inside them.
                    File parent = outputFile.getParentFile();
                    if (!parent.isDirectory()) {
                        boolean mkdirs = parent.mkdirs();
                        if (!mkdirs) {
                            throw new IOException("Failed to create parent directory: " + parent.getAbsolutePath());
                        }
                    }

                    // Copies the current entry in 1024-byte chunks; read returns -1 at the end of
                    // the entry, which ends the loop.
                    try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                // Moves past any unread rest of the entry before the next getNextEntry call.
                zis.closeEntry();
            }
        }
    }

    /**
     * Runs the task on the calling thread and rethrows every throwable it raises. Those that are
     * not instances of b are first passed to ErrorReporter.report.
     */
    public static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable e) {
            if (!(e instanceof b)) {
                ErrorReporter.report(true, e, null);
                if (!TextUtils.isEmpty(null)) {
                    return;
                }
                throw e;
            }
            throw e;
        }
    }

    /**
     * Returns true for a null intent, for a SafeIntent whose OooO0O0() reports true, and for any
     * other intent whose extras throw when read. Every true result also logs "hasIntentBomb".
     */
    public static boolean isIntentUnsafe(Intent intent) {
        boolean bDiagnoseIntentError = true;

        if (intent == null) {
            LogUtils.logInfo("IntentUtils", "intent is null");
        } else {
            bDiagnoseIntentError = false;
            if (intent instanceof SafeIntent){
                Pattern intentPattern = LogUtils.pattern;
                if (!TextUtils.isEmpty("safe intent")){
                    LogUtils.logWithFlag("safe intent", false);
                }

                bDiagnoseIntentError = ((SafeIntent)intent).OooO0O0();
            } else {
                // Reading any extra forces the extras bundle to be unparcelled, so malformed
                // extras surface as an exception here; the key need not exist.
                try {
                    intent.getStringExtra("ANYTHING");
                } catch (Throwable ignored) {
                    bDiagnoseIntentError = true;
                }
            }
        }
        if (bDiagnoseIntentError) {
            LogUtils.logInfo("IntentUtils", "hasIntentBomb");
        }
        return bDiagnoseIntentError;
    }

    /**
     * Reads the stream as US-ASCII lines and fills a new model. Lines whose first token matches no
     * branch are skipped. Unparsable numbers and malformed face lines raise IOException. The
     * reader wraps the stream, but the stream is not closed here.
     */
    public static ObjModel parseObjModel(FileInputStream stream) throws IOException {
        // Running counts of the vertices, texture coordinates and normals read so far;
        // offsetIndices uses them to resolve negative, relative face indices.
        int vertexIndexOffset = 0;
        int texIndexOffset = 0;
        int normalIndexOffset = 0;
        ObjIndexParser indexParser;
        boolean isLineFinished;
        ObjModel model = new ObjModel();
        String line;
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.US_ASCII));

        // One parser serves every face line: its flags, count and position are reset at the start
        // of each face, while its arrays keep their size.
        indexParser = new ObjIndexParser();
        while (true) {
            line = reader.readLine();
            if (line == null) {
                break;
            }
            isLineFinished = false;
            // A trailing backslash continues the line. The tail including the backslash is cut and
            // the next line is appended after one space, repeating for chains of continuations.
            while (true) {
                if (!line.endsWith("\\")) {
                    break;
                }
                line = line.substring(0, line.length() - 2);
                String concatLine = reader.readLine();
                if (concatLine == null) {
                    isLineFinished = true;
                    break;
                } else {
                    line = TextHelper.joinStrings(line, " ", concatLine);
                }
            }
            // End of input inside a continuation ends parsing, and the unfinished line is
            // discarded.
            if (isLineFinished) {
                break;
            }
            StringTokenizer lineTokenizer = new StringTokenizer(line);
            if (lineTokenizer.hasMoreTokens()) {
                String command = lineTokenizer.nextToken();
                // Dispatch is case-insensitive on the keyword, but the branches below slice the
                // original line.
                String command2 = command.toLowerCase();
                if (command2.equals("")) {
                    // Each branch that adds a vertex, normal or texture coordinate also advances
                    // its matching counter.
                    model.addVertex(parseVector(lineTokenizer));
                    vertexIndexOffset++;
                } else if (command2.equals("")) {
                    model.addNormal(parseVector(lineTokenizer));
                    normalIndexOffset++;
                } else if (command2.equals("")) {
                    model.addTexCoord(parseVector(lineTokenizer));
                    texIndexOffset++;
                } else if (command2.equals("mtllib")) {
                    // substring(6) strips the six-letter keyword, so the keyword must sit at the
                    // very start of the line. The whole remainder, spaces included, becomes one
                    // library name.
                    model.addMtlLib(Collections.singleton(line.substring(6).trim()));
                } else if (command2.equals("usemtl")) {
                    model.useMaterial(line.substring(6).trim());
                } else if (command2.equals("")) {
                    // Drops the first character of the line and collects the remaining
                    // whitespace-separated words as group names, so several groups can be named at
                    // once.
                    StringTokenizer groupTokenizer = new StringTokenizer(line.substring(1).trim());
                    ArrayList<String> groupNames = new ArrayList<>();
                    while (groupTokenizer.hasMoreTokens()) {
                        groupNames.add(groupTokenizer.nextToken());
                    }
                    model.addGroup(Arrays.asList(groupNames.toArray(new String[0])));
                } else if (command2.equals("")) {
                    // Per-face reset; without it, a face would inherit the previous face's count
                    // and flags.
                    indexParser.hasTexIndex = false;
                    indexParser.hasNormalIndex = false;
                    indexParser.count = 0;

                    indexParser.position = 0;

                    indexParser.chars = line.toCharArray();
                    indexParser.skipWhitespace();

                    if (!indexParser.isAtEnd()) {
                        // The first non-blank character must be 'f' or 'F', and it is consumed
                        // before the index loop.
                        if (indexParser.chars[indexParser.position] != 'f' && indexParser.chars[indexParser.position] != 'F') {
                            throw new IOException("Expected 'f' or 'F', but found '" + indexParser.chars[indexParser.position] + "" + line + "\"");
                        } else {
                            indexParser.position++;
                        }

                        // Each pass reads one vertex reference of the form v, v/t or v/t/n.
                        // References are separated by whitespace, and whitespace is also allowed
                        // around the slashes.
                        int faceVertexCount = 0;
                        int vertexIndex;
                        while (true) {

                            indexParser.skipWhitespace();

                            if (indexParser.isAtEnd()) {
                                break;
                            }

                            vertexIndex = indexParser.readIndex();

                            // A result of 0 is treated as unreadable, since one-based indices are
                            // never zero.
                            if (vertexIndex == 0) {
                                throw new IOException(TextHelper.concatStrings3("Could not read vertex index in \"", line, "\""));
                            }

                            // The arrays grow one slot at a time and are kept for later faces, so
                            // their length is the largest face seen so far, not this face's size.
                            if (faceVertexCount >= indexParser.vertexIndices.length) {
                                int i = faceVertexCount + 1;
                                indexParser.vertexIndices = Arrays.copyOf(indexParser.vertexIndices, i);
                                indexParser.texIndices = Arrays.copyOf(indexParser.texIndices, i);
                                indexParser.normalIndices = Arrays.copyOf(indexParser.normalIndices, i);
                            }
                            if (vertexIndex != 0) {
                                indexParser.vertexIndices[faceVertexCount] = vertexIndex;
                            }

                            // count is updated as soon as the vertex index is stored, so a line
                            // that ends right after it still keeps that vertex.
                            int nextCount = faceVertexCount + 1;
                            indexParser.count = nextCount;

                            indexParser.skipWhitespace();

                            if (indexParser.isAtEnd()) {
                                break;
                            }

                            char currentSymbol = indexParser.chars[indexParser.position];
                            if (currentSymbol == '/') {
                                indexParser.position++;

                                indexParser.skipWhitespace();
                                if (indexParser.isAtEnd()) {
                                    throw new IOException(TextHelper.concatStrings3("Unexpected end of input after '/' in  \"", line, "\""));
                                }
                                int texCoordIndex = indexParser.readIndex();
                                // A zero texture index is not stored; hasTexIndex becomes true if
                                // any vertex of the face has one.
                                if (texCoordIndex != 0) {
                                    indexParser.texIndices[faceVertexCount] = texCoordIndex;
                                    indexParser.hasTexIndex = true;
                                }

                                indexParser.skipWhitespace();

                                if (indexParser.isAtEnd()) {
                                    break;
                                }

                                currentSymbol = indexParser.chars[indexParser.position];
                                if (currentSymbol == '/') {
                                    indexParser.position++;

                                    indexParser.skipWhitespace();
                                    if (indexParser.isAtEnd()) {
                                        throw new IOException(TextHelper.concatStrings3("Unexpected end of input after '/' in  \"", line, "\""));
                                    }
                                    int normalIndex = indexParser.readIndex();
                                    // Unlike the texture slot, a normal slot that is present must
                                    // hold a readable index.
                                    if (normalIndex == 0) {
                                        throw new IOException(TextHelper.concatStrings3("Could not read normal index from \"", line, "\""));
                                    }
                                    indexParser.hasNormalIndex = true;
                                    if (normalIndex != 0) {
                                        indexParser.normalIndices[faceVertexCount] = normalIndex;
                                    }
                                }
                            }

                            faceVertexCount = nextCount;
                        }
                    }
                    // Trims the reused arrays to this face's count. The texture and normal arrays
                    // stay null unless at least one vertex supplied them. A bare "f" yields a face
                    // with no vertices.
                    int[] vertexIndices = Arrays.copyOf(indexParser.vertexIndices, indexParser.count);
                    int[] texCoords = indexParser.hasTexIndex ? Arrays.copyOf(indexParser.texIndices, indexParser.count) : null;
                    int[] normals = indexParser.hasNormalIndex ? Arrays.copyOf(indexParser.normalIndices, indexParser.count) : null;
                    // The offsets are the counts at this point in the file, so relative indices
                    // refer to elements defined above the face.
                    offsetIndices(vertexIndexOffset, vertexIndices);
                    offsetIndices(texIndexOffset, texCoords);
                    offsetIndices(normalIndexOffset, normals);

                    model.addFace(new ObjFace(vertexIndices, texCoords, normals));
                }
            }
        }
        return model;
    }

    /**
     * Converts face indices in place to zero-based positions. A positive i becomes i-1, and a
     * negative i becomes offset+i, counting back from the elements read so far. With 8 vertices
     * read, 3 maps to 2 and -1 maps to 7. A null array is ignored.
     */
    public static void offsetIndices(int offset, int[] indices) {
        if (indices == null) {
            return;
        }
        for (int i = 0; i < indices.length; i++) {
            if (indices[i] < 0) {
                indices[i] = offset + indices[i];
            } else {
                indices[i] = indices[i] - 1;
            }
        }
    }

    /**
     * Reads one to four floats from the tokenizer into a vector whose length equals the count
     * read; tokens beyond the fourth are left unread. A non-numeric token becomes an IOException,
     * while a line with no number after the keyword throws NoSuchElementException from nextToken.
     */
    public static FloatVector parseVector(StringTokenizer st) throws IOException {
        float[] vector;
        String tokenStr = st.nextToken();
        float x;
        try {
            x = Float.parseFloat(tokenStr);
        } catch (NumberFormatException e) {
            throw new IOException(e);
        }
        if (st.hasMoreTokens()) {
            tokenStr = st.nextToken();
            float y;
            try {
                y = Float.parseFloat(tokenStr);
            } catch (NumberFormatException e) {
                throw new IOException(e);
            }
            if (st.hasMoreTokens()) {
                tokenStr = st.nextToken();
                float z;
                try {
                    z = Float.parseFloat(tokenStr);
                } catch (NumberFormatException e) {
                    throw new IOException(e);
                }
                if (st.hasMoreTokens()) {
                    tokenStr = st.nextToken();
                    float w;
                    try {
                        w = Float.parseFloat(tokenStr);
                    } catch (NumberFormatException e) {
                        throw new IOException(e);
                    }
                    vector = new float[]{x, y, z, w};
                } else {
                    vector = new float[]{x, y, z};
                }
            } else {
                vector = new float[]{x, y};
            }
        } else {
            vector = new float[]{x};
        }

        return new FloatVector(vector);
    }

    /**
     * Scales dp by the display density and adds 0.5 before truncating, which rounds positive
     * results to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shifts every byte in place. A negative count shifts left by its magnitude, a positive count
     * shifts right with sign extension, and each result is truncated back to eight bits. A count
     * of zero leaves the bytes unchanged.
     */
    public static void shiftBytes(byte[] bytes, int bits) {
        for (int i = 0; i < bytes.length; i++) {
            if (bits < 0) {
                bytes[i] = (byte) (bytes[i] << (-bits));
            } else {
                bytes[i] = (byte) (bytes[i] >> bits);
            }
        }
    }

    /**
     * True when external storage reports mounted or mounted read-only and its directory is
     * available. Read-only storage also counts, so this result alone does not show that the
     * storage is writable.
     */
    public static boolean isExternalStorageReady() {
        String state = Environment.getExternalStorageState();
        return state != null && state.length() > 0 && (state.equals("mounted") || state.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null;
    }

    /**
     * Expects c laid out as one leading byte that is skipped, a 16-byte IV at positions 1 to 16,
     * and the CBC ciphertext from position 17 on. A 49-byte input thus yields two 16-byte blocks
     * to decrypt. PKCS5 padding is removed, and a wrong key usually surfaces as
     * BadPaddingException.
     */
    public static byte[] aesDecrypt(SecretKey key, byte[] c) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (key == null) {
            throw new NullPointerException("key or cipherText must not be null.");
        }
        byte[] iv = Arrays.copyOfRange(c, 1, 17);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));

        // Offset 17 and length c.length - 17 select exactly the bytes after the IV.
        return cipher.doFinal(c, iv.length + 1, c.length - iv.length - 1);
    }

    /**
     * Returns a new array of the bytewise XOR and leaves both inputs untouched. Arrays of
     * different lengths are rejected with IllegalArgumentException.
     */
    public static byte[] xorBytes(byte[] left, byte[] right) {
        if (left.length != right.length) {
            throw new IllegalArgumentException("left and right must be the same length.");
        }

        byte[] ret = new byte[left.length];
        for (int i = 0; i < left.length; i++) {
            ret[i] = (byte) (left[i] ^ right[i]);
        }
        return ret;
    }

    /**
     * Returns the text between the first and second '=' with every double quote removed, or null
     * when there is no value. For key="abc" it returns abc, and for a=b=c it returns b. For a= it
     * returns null, because split drops the trailing empty part. Surrounding spaces are kept.
     */
    public static String extractQuotedValue(String line) {
        String cs = null;
        String[] parts = line.split("=");
        if (parts.length > 1) {
            cs = parts[1];
            if (cs.contains("\"")) {
                cs = cs.replaceAll("\"", "");
            }
        }
        return cs;
    }

    /**
     * Animates the view's rotation over 250 ms at constant speed: from 0 to 180 degrees when
     * clickState is true, and from 180 back to 0 otherwise. Because it starts from fixed values,
     * the view jumps to the start angle if it was elsewhere.
     */
    public static void flipImage(ImageView imageView, boolean clickState) {
        float startAlpha = clickState ? 0.0F : 180.0F;
        float endAlpha = clickState ? 180.0F : 0.0F;
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", new float[]{startAlpha, endAlpha});
        animator.setDuration(250L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
}
