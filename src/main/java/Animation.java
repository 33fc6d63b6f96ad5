/*
 * Stores a keyframe animation as flat sprite-entry triples plus cumulative frame end times, steps
 * a packed playback state through it, and paints the entries of the current frame. load reads a
 * record stream and passes each entry to addFrame in stream order. advance takes and returns one
 * int packing time in bits 16 and up, frame in bits 2 to 15 and mode in bits 0 to 1, and draw
 * reads the frame from that same int. Flag 0x10 means a frame may hold several entries, and then
 * frameData ends with one slot per frame.
 */
import java.io.DataInputStream;
import java.io.IOException;

public final class Animation {
    /**
     * Entry triples of sprite index, x offset and y offset start at index*3; with flag 0x10 the
     * last frameCount slots hold each frame's last entry index.
     */
    private short[] frameData;
    /**
     * End time of each frame, cumulative: durations 100 and 50 give {100, 150} and a totalDuration
     * of 150.
     */
    short[] frameTimes;
    int flags;
    public int totalDuration;

    public Animation(int frameCount, int entryCount, int flags) {
        int dataSize = entryCount * 3;
        // When entries outnumber frames, flag 0x10 is forced and frameCount slots are added; 3
        // frames over 5 entries gives 15 + 3 = 18 shorts.
        if (frameCount != entryCount) {
            flags |= 0x10;
            dataSize += frameCount;
        }
        frameData = new short[dataSize];
        frameTimes = new short[frameCount];
        this.flags = flags;
    }

    public final void addFrame(int frame, int index, int sprite, int duration, int dx, int dy) {
        int pos = index * 3;
        frameData[pos++] = (short) sprite;
        frameData[pos++] = (short) dx;
        frameData[pos] = (short) dy;
        // Entries arrive in order, so the final write for a frame leaves its last entry index
        // here.
        if((flags & 0x10) != 0) {
            int base = frameData.length - frameTimes.length;
            frameData[base + frame] = (short) index;
        }

        // Only a frame's first entry records its time, so a frame with several entries adds its
        // duration once.
        if(frameTimes[frame] == 0) {
            frameTimes[frame] = (short)(frame == 0 ? duration : frameTimes[frame - 1] + duration);
            totalDuration += duration;
        }
    }

    /**
     * Advances animation time.
     * Returns packed value: time | frame | mode
     */
    public final int advance(int packed, int delta) {
        int mode = packed & 0x3;
        int frame = (packed & 0xFFFC) >>> 2;
        // The arithmetic shift keeps a negative time negative.
        int time = packed >> 16;

        switch(mode) {
            case 1: time += delta; break;
            case 2: time -= delta; break;
        }

        // Bit 0x10 is ignored here. 0 plays once and stops at an end, 1 wraps at either end, and 2
        // reverses direction at either end.
        switch(flags & ~0x10) {
            case 0x00:
                if(time >= totalDuration || time <= 0) {
                    if(mode == 1) {
                        frame = frameTimes.length - 1;
                    } else if(mode == 2) {
                        frame = 0;
                    }
                    mode = 0;
                }
                break;
            case 0x01:
                if(time >= totalDuration) {
                    time -= totalDuration;
                    frame = 0;
                } else if(time < 0) {
                    time += totalDuration;
                    frame = frameTimes.length - 1;
                }
                break;
            case 0x02:
                if(time < 0) {
                    mode = 0x01;
                } else if(time >= totalDuration) {
                    mode = 0x02;
                }
                break;
        }

        // Moves the frame to match the new time; going forward with frameTimes {100, 150} and time
        // 120 steps frame 0 to 1 because 120 >= 100, while mode 0 leaves the frame as it is.
        switch(mode) {
            case 1:
                int last = frameTimes.length - 1;
                while(frame < last && time >= frameTimes[frame]) frame++;
                break;
            case 2:
                while(frame > 0 && time < frameTimes[frame - 1]) frame--;
                break;
        }
        return (time << 16) | (frame << 2) | mode;
    }

    public final void draw(int packed, SpriteSheet sheet, int x, int y, int transform) {
        int first;
        int last = first = (packed & 0xFFFC) >>> 2;

        // With last entries {1, 4, 6}, frame 2 spans entries 5 to 6 and frame 0 starts at entry 0;
        // without the flag, frame and entry index are the same.
        if((flags & 0x10) != 0) {
            int base = frameData.length - frameTimes.length + first;
            if(first != 0) {
                first = frameData[base - 1] + 1;
            }
            last = frameData[base];
        }

        // Multiplies by 3 through a shift; the loops below include end.
        int pos = first + (first << 1);
        int end = last + (last << 1);

        // Transform 0x04 draws each sprite's counterpart in the second half of the sheet and
        // mirrors the x offset, adding it and subtracting the width that getSrcX gives.
        if(transform == 0x04) {
            int half = sheet.width >> 1;
            while(pos <= end) {
                int srcX = frameData[pos] + half;
                sheet.paintRegion(srcX, x + frameData[pos + 1] - sheet.getSrcX(srcX), y - frameData[pos + 2]);
                pos += 3;
            }
        } else {
            while(pos <= end) {
                // Offsets are subtracted, placing the sprite's top-left relative to x and y.
                sheet.paintRegion(frameData[pos], x - frameData[pos + 1], y - frameData[pos + 2]);
                pos += 3;
            }
        }
    }

    public static Animation load(int record, int flags) throws IOException {
        DataInputStream stream = GameView.seekRecord(record);
        // A leading boolean is skipped.
        stream.readBoolean();
        int frameCount = stream.readUnsignedByte();
        int entryCount = stream.readUnsignedByte();
        Animation anim = new Animation(frameCount, entryCount, flags);
        int entry = 0;
        for(int frame = 0; frame < frameCount; frame++) {
            short duration = stream.readShort();
            int count = stream.readUnsignedByte();
            for(int j = 0; j < count; j++) {
                // Java evaluates arguments left to right, so the sprite byte, dx and dy are read
                // in stream order; the per-frame counts are expected to sum to entryCount, the
                // size the constructor allotted.
                anim.addFrame(frame, entry, stream.readUnsignedByte(), duration, stream.readShort(), stream.readShort());
                entry++;
            }
        }
        return anim;
    }
}
