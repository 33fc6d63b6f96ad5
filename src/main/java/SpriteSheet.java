import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    Image image;
    int[] flags;
    byte[] regionIndex;
    public int width;

    /**
     * Each rect packs atlas x, atlas y, width and height as 16-bit fields, from the high bits
     * down.
     */
    long[] packedRects;

    public final int getSrcX(int i) {
        // The index byte is masked, so up to 256 distinct rects are addressable.
        long l = packedRects[regionIndex[i] & 0xFF];
        // transform swaps the axes
        if((flags[i] & 0x04) != 0) {
            // region height
            return (int) (l & 0xFFFF);
        }
        // region width
        return (int) ((l >>> 16) & 0xFFFF);
    }

    public final int getSrcY(int i) {
        long l = packedRects[regionIndex[i] & 0xFF];
        // transform swaps the axes
        if((flags[i] & 0x04) != 0) {
            // region width
            return (int) ((l >>> 16) & 0xFFFF);
        }
        // region height
        return (int) (l & 0xFFFF);
    }

    public final void paintRegion(int i, int x, int y) {
        long l = packedRects[regionIndex[i] & 0xFF];
        int regionHeight = (int) (l & 0xFFFF);
        int regionWidth = (int) ((l >>> 16) & 0xFFFF);
        int atlasY = (int) ((l >>> 32) & 0xFFFF);
        int atlasX = (int) ((l >>> 48) & 0xFFFF);

        // flags[i] is passed as the drawRegion transform.
        GameView.graphics.drawRegion(this.image, atlasX, atlasY, regionWidth, regionHeight, flags[i], x, y, Graphics.TOP | Graphics.LEFT);
    }

    public static SpriteSheet load(int record, String image) throws IOException {
        DataInputStream stream = GameView.seekRecord(record);
        SpriteSheet sheet = new SpriteSheet();
        int rectCount = stream.readUnsignedByte();
        sheet.packedRects = new long[rectCount];
        for(int i = 0; i < rectCount; i++) {
            // x, y, width and height, each shifted in below the previous one.
            long l = 0;
            for(int j = 0; j < 4; j++) {
                l = (l << 16) | (stream.readShort() & 0xFFFF);
            }
            sheet.packedRects[i] = l;
        }
        int spriteCount = stream.readUnsignedByte();
        sheet.regionIndex = new byte[spriteCount];
        sheet.flags = new int[spriteCount];
        for(int i = 0; i < spriteCount; i++) {
            sheet.regionIndex[i] = stream.readByte();
            sheet.flags[i] = stream.readUnsignedByte();
        }
        // Animation.draw takes the second half of the sprites as the first half mirrored.
        sheet.width = spriteCount;
        sheet.image = GameView.loadImage(image);
        return sheet;
    }
}
