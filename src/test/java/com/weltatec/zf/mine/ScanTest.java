package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.my.QRScannerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Scanning: the scanner opens from the mine tab; a camera frame holding a QR code with a web
 * address opens that page. The frame is what the camera device would deliver.
 */
public class ScanTest extends MineTest {

    @Test
    public void scannedAddressOpensThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = host.home();
        Mine.openTab(main);
        QRScannerActivity scanner = (QRScannerActivity) Mine.open(host, main, R.id.img_sao);
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        scanner.onPreviewFrame(frame("https://m.house.example/activity/8001", size.width, size.height), camera);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://m.house.example/activity/8001", next.getStringExtra("html"));
        assertTrue(scanner.isFinishing());
    }

    /** A grey-level (Y plane) preview frame with the QR code of the text in its middle. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] data = new byte[width * height * 3 / 2];
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && qr.get(x - left, y - top);
                data[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return data;
    }
}
