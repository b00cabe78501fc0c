package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** A tiny grayscale PNG writer and a 5x7 digit font, enough to draw the login captcha. */
final class Png {

    private static final String[] DIGITS = {
        "01110100011001110101110011000101110", "00100011000010000100001000010001110",
        "01110100010000100010001000100011111", "11111000100010000010000011000101110",
        "00010001100101010010111110001000010", "11111100001111000001000011000101110",
        "00110010001000011110100011000101110", "11111000010001000100010000100001000",
        "01110100011000101110100011000101110", "01110100011000101111000010001001100",
    };
    private static final int SCALE = 4;

    private Png() {
    }

    /** Draws the digits of text dark on a light, lightly speckled background. */
    static byte[] captcha(String text, Random random) {
        int w = (text.length() * 7 + 3) * SCALE;
        int h = 11 * SCALE;
        byte[] px = new byte[w * h];
        for (int k = 0; k < px.length; k++) {
            px[k] = (byte) (random.nextInt(8) == 0 ? 200 : 240);
        }
        for (int c = 0; c < text.length(); c++) {
            String glyph = DIGITS[Character.digit(text.charAt(c), 10)];
            int x0 = (3 + c * 7) * SCALE;
            int y0 = (2 + random.nextInt(2)) * SCALE;
            for (int gy = 0; gy < 7; gy++) {
                for (int gx = 0; gx < 5; gx++) {
                    if (glyph.charAt(gy * 5 + gx) == '1') {
                        for (int k = 0; k < SCALE * SCALE; k++) {
                            px[(y0 + gy * SCALE + k / SCALE) * w + x0 + gx * SCALE + k % SCALE] = 40;
                        }
                    }
                }
            }
        }
        return encode(w, h, px);
    }

    /** Encodes 8-bit grayscale pixels (row-major) as a PNG file. */
    static byte[] encode(int w, int h, byte[] gray) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    z.write(gray, y * w, w);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[] {8, 0, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
