// Stand-in for the app's API server: PNG pictures it serves (captcha images, placeholder pictures).
package apistub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ThreadLocalRandom;
import javax.imageio.ImageIO;

/**
 * Digits are drawn from a built-in 3x5 dot font, so no system font is needed.
 */
public class Images {

    /** Rows of the digits 0-9, three bits per row, top row first. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    /** A 120x40 picture of the digits with noise lines. */
    public static byte[] captcha(String digits) {
        ThreadLocalRandom rnd = ThreadLocalRandom.current();
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(240, 244, 250));
        g.fillRect(0, 0, 120, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(150, 220), rnd.nextInt(150, 220), rnd.nextInt(150, 220)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(40), rnd.nextInt(120), rnd.nextInt(40));
        }
        int cell = 5;
        for (int c = 0; c < digits.length(); c++) {
            int[] rows = DIGITS[digits.charAt(c) - '0'];
            int x0 = 12 + c * 27, y0 = 6 + rnd.nextInt(6);
            g.setColor(new Color(rnd.nextInt(20, 120), rnd.nextInt(20, 120), rnd.nextInt(80, 180)));
            for (int y = 0; y < 5; y++) {
                for (int x = 0; x < 3; x++) {
                    if ((rows[y] >> (2 - x) & 1) == 1) g.fillRect(x0 + x * cell, y0 + y * cell, cell, cell);
                }
            }
        }
        g.dispose();
        return png(img);
    }

    /** A plain picture of the given size, its colour taken from the label. */
    public static byte[] placeholder(int w, int h, String label) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((label.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
