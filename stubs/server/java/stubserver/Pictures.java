// Stand-in for the agency server's captcha image maker: draws a code's digits as seven-segment
// figures into a PNG (java.awt, headless, no fonts needed).
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

final class Pictures {
    /** Lit segments per digit; bit 0..6 = top, upper right, lower right, bottom, lower left, upper left, middle. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    static byte[] captchaPng(String digits) {
        if (System.getProperty("java.awt.headless") == null)
            System.setProperty("java.awt.headless", "true");
        int w = 22, h = 40, t = 4, gap = 10, pad = 10;
        BufferedImage img = new BufferedImage(2 * pad + digits.length() * (w + gap) - gap, h + 2 * pad,
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2, 0xF2, 0xEC));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        Random noise = new Random(digits.hashCode());
        g.setColor(new Color(0xB8, 0xB8, 0xC8));
        for (int i = 0; i < 6; i++)
            g.drawLine(noise.nextInt(img.getWidth()), noise.nextInt(img.getHeight()),
                    noise.nextInt(img.getWidth()), noise.nextInt(img.getHeight()));
        g.setColor(new Color(0x20, 0x30, 0x60));
        for (int i = 0; i < digits.length(); i++) {
            int bits = SEGMENTS[digits.charAt(i) - '0'];
            int x = pad + i * (w + gap), y = pad, half = h / 2;
            if ((bits & 1) != 0) g.fillRect(x, y, w, t);
            if ((bits & 2) != 0) g.fillRect(x + w - t, y, t, half);
            if ((bits & 4) != 0) g.fillRect(x + w - t, y + half, t, half);
            if ((bits & 8) != 0) g.fillRect(x, y + h - t, w, t);
            if ((bits & 16) != 0) g.fillRect(x, y + half, t, half);
            if ((bits & 32) != 0) g.fillRect(x, y, t, half);
            if ((bits & 64) != 0) g.fillRect(x, y + half - t / 2, w, t);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
