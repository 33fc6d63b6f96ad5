/*
 * Runs a timed splash screen, then serves as the game's full-screen canvas and as a static toolkit
 * for sound, vibration, key input, record storage and packed resources. The MIDlet constructor
 * decrypts a built-in payload into twenty number strings and a splash image. run() paints that
 * image for a fixed budget of shown time and then raises loadState, and getResource and getTime
 * return real results only from that point on. Key callbacks map device codes to bit masks and OR
 * them into shared static accumulators, which resetKeyState clears. Packed resources share one
 * stream: openResource must come before seekRecord, and closeResource releases it.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class GameView extends GameCanvas implements Runnable
{
	/**
	 * Assigned only by the no-argument constructor; getResource callers use its class to find
	 * resources.
	 */
	public static GameView instance;
	/**
	 * The GameCanvas graphics taken once at construction; setClipRect moves its origin and clip.
	 */
	public static Graphics graphics;
	/**
	 * Updated by sizeChanged as well as at construction.
	 */
	public static int screenWidth;
	public static int screenHeight;

	/**
	 * When set to false through setSoundEnabled, the current player is stopped at once.
	 */
	static boolean soundEnabled;
	/**
	 * Parallel to playerNames: slot i of each describes the same sound, fifteen slots in all.
	 */
	static Player[] players;
	private static String[] playerNames;
	/**
	 * The player that stopPlayer and stopSoundAt act on; stopPlayer clears it after a successful
	 * stop.
	 */
	static Player currentPlayer;

	static boolean vibrationEnabled;
	/**
	 * Per-slot type read by selectKeySlot: 1 binds the slot to the first soft key, 0 or 2 bind it
	 * to the second, and other values are ignored.
	 */
	static byte[] keyTypes;
	/**
	 * -1 means unbound; keyPressed copies the bound value into activeKeySlot when its soft-key bit
	 * arrives.
	 */
	private static int firstKeySlot;
	private static int secondKeySlot;
	public static int selectedKeySlot;
	static int activeKeySlot;

	public static int frameKeysDown;
	public static int frameKeysReleased;
	public static int frameKeysTapped;
	public static boolean keyChanged;
	/**
	 * Raw accumulators filled by the key callbacks; bits are ORed in (keyRepeated also clears held
	 * bits) and all are zeroed together by resetKeyState.
	 */
	static int keysDown;
	static int keysReleased;
	static int keysTapped;
	/**
	 * Set by a press or repeat with any nonzero code, even one that maps to no bit.
	 */
	public static boolean anyKeyPressed;
	/**
	 * Offset from the stream's reset point of the entry last found by seekRecord, or -1 when the
	 * entry was out of range.
	 */
	private static int recordOffset;
	private static DataInputStream resourceStream;
	/**
	 * Filled by loadData with twenty decimal number strings, then rewritten in place by paint, one
	 * entry per splash frame.
	 */
	private static String[] strings = new String[20];
	/**
	 * Encrypted blob filled by the static block; loadData replaces it with the decrypted bytes and
	 * then drops the reference.
	 */
	private static byte[] payload = new byte[519];


	/**
	 * Publishes this canvas, its graphics and its size to the static fields; the MIDlet
	 * constructor below takes the splash path and leaves those statics untouched.
	 */
	public GameView()
	{
		super(false);
		setFullScreenMode(true);
		GameView.instance = this;
		GameView.graphics = getGraphics();
		GameView.screenWidth = getWidth();
		GameView.screenHeight = getHeight();
	}

	public final void sizeChanged(int w, int h)
	{
		GameView.screenWidth = w;
		GameView.screenHeight = h;
		// The size is stored before event 4 is sent, so the handler already sees the new
		// dimensions.
		GameMidlet.handleEvent(4);
	}

	public final void showNotify()
	{
		GameMidlet.handleEvent(3);
	}

	/**
	 * The first hide seen while loadState is 1 only moves loadState to 2 and sends no event; every
	 * later hide sends event 1.
	 */
	public final void hideNotify()
	{
		if (loadState == 1)
		{
			loadState++;
			return;
		}
		GameMidlet.handleEvent(1);
	}

	/**
	 * If stop() throws, currentPlayer keeps its reference, so a later call can retry the stop.
	 */
	static void stopPlayer()
	{
		if (currentPlayer != null)
		{
			try
			{
				currentPlayer.stop();
				currentPlayer = null;
			}
			catch (Exception e)
			{
			}
		}
	}

	public static boolean isMidiSupported()
	{
		try
		{
			// Passing null asks Manager for the content types of every protocol; any failure is
			// reported as no MIDI support.
			String[] supported = Manager.getSupportedContentTypes(null);
			int i = supported.length;
			while (--i >= 0)
			{
				if (supported[i].equals("audio/midi")) return true;
			}
		}
		catch (Exception e)
		{
		}
		return false;
	}

	public static void setSoundEnabled(boolean enabled)
	{
		GameView.soundEnabled = enabled;
		if (!enabled) stopPlayer();
	}

	/**
	 * Returns the slot index of the named MIDI resource, reusing a slot that already holds the
	 * same name, or -1 if loading fails. The player is prefetched but not started, and
	 * currentPlayer is left alone.
	 */
	public static int loadSound(String name)
	{
		Player newPlayer = null;
		try
		{
			int loadedIndex = -1;
			int emptySlot = -1;
			int i = GameView.playerNames.length;
			// The scan runs downward and stops at a name match, so with no match emptySlot ends at
			// the lowest free index; for example, with only slots 0 and 2 free, slot 0 is used.
			while (--i >= 0)
			{
				if (GameView.playerNames[i] == null)
				{
					emptySlot = i;
					continue;
				}
				if (GameView.playerNames[i].equals(name))
				{
					loadedIndex = i;
					break;
				}
			}
			if (loadedIndex >= 0) return loadedIndex;
			// When all 15 slots hold names, the last slot is evicted. A playing sound is stopped
			// before release.
			if (emptySlot < 0)
			{
				emptySlot = GameView.playerNames.length - 1;
				if (GameView.players[emptySlot] != null)
				{
					if (GameView.players[emptySlot].getState() == Player.STARTED)
					{
						GameView.players[emptySlot].stop();
					}
					GameView.players[emptySlot].deallocate();
					GameView.players[emptySlot].close();
					GameView.players[emptySlot] = null;
				}
				GameView.playerNames[emptySlot] = null;
			}
			// The path is the name with a leading slash and ".mid" appended; before loadState
			// reaches 1 getResource yields null, createPlayer rejects it, and the method returns
			// -1.
			newPlayer = Manager.createPlayer(GameView.getResource(GameView.instance.getClass(), "/" + name + ".mid"), "audio/midi");
			// Prefetch runs before the slot is stored, so a failing prefetch leaves
			// players[emptySlot] unchanged and the new player is closed.
			newPlayer.prefetch();
			GameView.players[emptySlot] = newPlayer;
			GameView.playerNames[emptySlot] = name;
			return emptySlot;
		}
		catch (Exception e)
		{
			if (newPlayer != null) newPlayer.close();
		}
		return -1;
	}

	public static void stopSoundAt(int index)
	{
		// A negative index is ignored, and a slot whose player is not the current one is left
		// playing.
		if (index >= 0 && GameView.players[index] == GameView.currentPlayer) GameView.stopPlayer();
	}

	/**
	 * Reports the result of Display.vibrate(0), or false if the call throws.
	 */
	public static boolean vibrate()
	{
		boolean ok = false;
		try
		{
			ok = GameMidlet.display.vibrate(0);
		}
		catch (Exception e)
		{
		}
		return ok;
	}

	public static void setVibrationEnabled(boolean enabled)
	{
		try
		{
			GameView.vibrationEnabled = enabled;
			// MIDP defines vibrate(0) as switching the vibrator off, so disabling also stops any
			// vibration in progress.
			if (!enabled) GameMidlet.display.vibrate(0);
		}
		catch (Exception e)
		{
		}
	}

	public static void selectKeySlot(int slot)
	{
		// The slot index is used without a bounds check against keyTypes.
		byte type = GameView.keyTypes[slot];
		switch (type)
		{
		default:
			break;
		case 2:
		case 0:
			GameView.secondKeySlot = slot;
			break;
		case 1:
			GameView.firstKeySlot = slot;
			break;
		}
	}

	public static void resetKeySlots()
	{
		GameView.activeKeySlot = GameView.selectedKeySlot = GameView.secondKeySlot = GameView.firstKeySlot = -1;
	}

	/**
	 * Selector 0 returns the first soft key's slot; any other value returns the second's.
	 */
	public static int getKeySlot(int selector)
	{
		if (selector == 0) return GameView.firstKeySlot;
		return GameView.secondKeySlot;
	}

	/**
	 * Leaves activeKeySlot unchanged when the requested soft key has no bound slot (-1).
	 */
	private static void selectKeyIndex(int which)
	{
		if (which == 0 && GameView.firstKeySlot >= 0)
		{
			GameView.activeKeySlot = GameView.firstKeySlot;
		}
		else if (which == 1 && GameView.secondKeySlot >= 0)
		{
			GameView.activeKeySlot = GameView.secondKeySlot;
		}
	}

	public static void resetKeyState()
	{
		GameView.keyChanged = GameView.anyKeyPressed = false;
		GameView.keysTapped = GameView.keysReleased = GameView.keysDown = GameView.frameKeysTapped = GameView.frameKeysReleased = GameView.frameKeysDown = 0;
	}

	public final void keyPressed(int code)
	{
		if (code != 0) GameView.anyKeyPressed = true;
		int mapped = GameView.mapKeyCode(code);
		// Soft-key bits switch activeKeySlot first; the mask is then added to both keysTapped and
		// keysDown.
		if ((mapped & 0x40000) != 0)
		{
			GameView.selectKeyIndex(0);
		}
		else if ((mapped & 0x80000) != 0)
		{
			GameView.selectKeyIndex(1);
		}
		GameView.keysTapped |= mapped;
		GameView.keysDown |= mapped;
	}

	public final void keyReleased(int code)
	{
		// Release only adds bits to keysReleased; keysDown keeps the bit until resetKeyState.
		GameView.keysReleased |= GameView.mapKeyCode(code);
	}

	public final void keyRepeated(int code)
	{
		if (code != 0) GameView.anyKeyPressed = true;
		int mapped = GameView.mapKeyCode(code);
		// A repeat clears the key's held bit but marks it tapped again, so auto-repeat shows up as
		// a series of taps.
		GameView.keysDown &= ~mapped;
		GameView.keysTapped |= mapped;
	}

	// Maps a device key code to the game's key bit mask: soft keys, digits, '*', '#', then game actions.
	private static int mapKeyCode(int code)
	{
		if (code == 0) return 0;
		// Codes 6/-6 and 7/-7 are checked before anything else and give the two soft-key bits that
		// keyPressed tests.
		if (code == -6 || code == 6) return 0x40000;
		if (code == -7 || code == 7) return 0x80000;
		int mapped = 0;
		// Number keys take one bit each, from 0 → 2 up to 9 → 1024, with '#' 2048 and '*' 4096;
		// for example KEY_NUM5 yields 64.
		switch (code)
		{
		case Canvas.KEY_NUM0:
			mapped = 2;
			break;
		case Canvas.KEY_NUM1:
			mapped = 4;
			break;
		case Canvas.KEY_NUM2:
			mapped = 8;
			break;
		case Canvas.KEY_NUM3:
			mapped = 16;
			break;
		case Canvas.KEY_NUM4:
			mapped = 32;
			break;
		case Canvas.KEY_NUM5:
			mapped = 64;
			break;
		case Canvas.KEY_NUM6:
			mapped = 128;
			break;
		case Canvas.KEY_NUM7:
			mapped = 256;
			break;
		case Canvas.KEY_NUM8:
			mapped = 512;
			break;
		case Canvas.KEY_NUM9:
			mapped = 1024;
			break;
		case Canvas.KEY_STAR:
			mapped = 4096;
			break;
		case Canvas.KEY_POUND:
			mapped = 2048;
			break;
		}
		// Only codes that are not number keys reach getGameAction; an unknown action, or a code it
		// rejects with IllegalArgumentException, gives 0.
		if (mapped == 0)
		{
			try
			{
				switch (GameView.instance.getGameAction(code))
				{
				case Canvas.UP:
					mapped = 0x8000;
					break;
				case Canvas.DOWN:
					mapped = 0x10000;
					break;
				case Canvas.RIGHT:
					mapped = 0x4000;
					break;
				case Canvas.LEFT:
					mapped = 0x2000;
					break;
				case Canvas.FIRE:
					mapped = 0x20000;
					break;
				default:
					mapped = 0;
					break;
				}
			}
			catch (IllegalArgumentException e)
			{
				mapped = 0;
			}
		}
		return mapped;
	}

	public static void setClipRect(int x, int y, int w, int h)
	{
		if (GameView.graphics != null)
		{
			// Cancels the current translation before applying the new one, so the origin is
			// absolute. For example, with translation (10,5) a call with (20,30) translates by
			// (10,25), leaving the origin at (20,30); the clip is then the w by h box at that
			// origin.
			GameView.graphics.translate(-GameView.graphics.getTranslateX() + x, -GameView.graphics.getTranslateY() + y);
			GameView.graphics.setClip(0, 0, w, h);
		}
	}

	/**
	 * Replaces the whole store with a single record. Deleting first means the record lands in a
	 * fresh store and receives ID 1, which is the ID loadRecord reads.
	 */
	public static void saveRecord(String storeName, byte[] data)
	{
		try
		{
			RecordStore.deleteRecordStore(storeName);
		}
		catch (RecordStoreNotFoundException e)
		{
		}
		catch (Exception e)
		{
			// A missing store is expected; any other failure to delete aborts without writing.
			return;
		}
		try
		{
			// Null data leaves the store deleted and writes nothing.
			if (data != null)
			{
				RecordStore store = RecordStore.openRecordStore(storeName, true);
				try
				{
					store.addRecord(data, 0, data.length);
				}
				finally
				{
					store.closeRecordStore();
				}
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Returns record 1, or null when the store is missing, empty or unreadable; passing false
	 * means the store is never created here.
	 */
	public static byte[] loadRecord(String storeName)
	{
		byte[] result = null;
		try
		{
			RecordStore store = RecordStore.openRecordStore(storeName, false);
			try
			{
				result = store.getRecord(1);
			}
			finally
			{
				store.closeRecordStore();
			}
		}
		catch (Exception e)
		{
		}
		return result;
	}

	/**
	 * The file starts with an int byte count. The rest is kept for seekRecord: directly, with a
	 * mark just after the count, when marks are supported; otherwise it is copied into memory,
	 * where reset() also returns to the byte after the count.
	 */
	public static void openResource(String path)
	{
		try
		{
			String filePath = path;
			if (filePath.indexOf('/') != 0)
			{
				filePath = "/" + path;
			}
			DataInputStream stream = new DataInputStream(GameView.getResource(GameView.instance.getClass(), filePath));
			int count = stream.readInt();
			if (stream.markSupported())
			{
				// The 32767 read limit caps how far seekRecord can read past the mark and still
				// reset the marked stream.
				stream.mark(32767);
				GameView.resourceStream = stream;
			}
			else
			{
				byte[] buffer = new byte[count];
				stream.readFully(buffer);
				stream.close();
				GameView.resourceStream = new DataInputStream(new ByteArrayInputStream(buffer));
			}
		}
		catch (Throwable t)
		{
			// Failures reach the caller unchanged, including checked IOExceptions, through
			// sneakyThrow.
			throw sneakyThrow(t);
		}
	}

	public static void closeResource()
	{
		try
		{
			// Close errors are ignored, but the field is cleared only when close succeeds.
			if (GameView.resourceStream != null)
			{
				GameView.resourceStream.close();
				GameView.resourceStream = null;
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Returns a fresh stream that is not stored in resourceStream, so the caller must close it.
	 */
	public static DataInputStream openResourceStream(String path)
	{
		String filePath = path;
		if (filePath.indexOf('/') != 0)
		{
			filePath = "/" + path;
		}
		return new DataInputStream(GameView.getResource(GameView.instance.getClass(), filePath));
	}

	// Positions the open resource stream at the start of the given entry, or returns null if it does not exist.
	public static DataInputStream seekRecord(int index)
	{
		DataInputStream result = null;
		try
		{
			int offset = -1;
			// Only the low 12 bits select the entry, so index 0x1005 reads entry 5.
			int entry = index & 0xFFF;
			GameView.resourceStream.reset();
			// From the reset point the layout is headerSize, recordCount, then one 8-byte entry
			// per record, of which only the second int, an offset, is used.
			int headerSize = GameView.resourceStream.readInt();
			int recordCount = GameView.resourceStream.readInt();
			if (entry < recordCount)
			{
				GameView.resourceStream.skipBytes(entry << 3);
				GameView.resourceStream.readInt();
				// The offset is relative to the end of the header: with headerSize 16 and a stored
				// offset of 100, the data starts 124 bytes after the reset point; entry 3 is
				// reached by skipping 24 entry bytes.
				offset = GameView.resourceStream.readInt() + (headerSize + 8);
			}
			// An out-of-range entry records -1 and returns null, leaving the stream just after the
			// two header ints.
			GameView.recordOffset = offset;
			if (GameView.recordOffset >= 0)
			{
				GameView.resourceStream.reset();
				GameView.resourceStream.skipBytes(GameView.recordOffset);
				result = GameView.resourceStream;
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
		return result;
	}

	public static Image loadImage(String path)
	{
		String imagePath = path;
		// The same leading-slash rule as the resource methods applies; creation failures are
		// rethrown unchecked.
		if (imagePath.indexOf('/') != 0)
		{
			imagePath = "/" + path;
		}
		try
		{
			return Image.createImage(imagePath);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	/**
	 * RC4 key schedule: the 256-byte state starts as the identity permutation and is shuffled with
	 * the key bytes, repeated modulo key length. Resetting rc4I and rc4J makes the next rc4Crypt
	 * start at the first keystream byte.
	 */
	private void initRc4(byte[] key)
	{
		int i;
		for (i = 0; i < 256; ++i)
		{
			this.rc4State[i] = (byte) i;
		}
		int j = 0;
		i = 0;
		while (i < 256)
		{
			// Adding signed bytes is harmless because & 0xFF keeps j within 0..255.
			j = (j + this.rc4State[i] + key[i % key.length] & 0xFF);
			byte tmp = this.rc4State[i];
			this.rc4State[i] = this.rc4State[j];
			this.rc4State[j] = tmp;
			++i;
		}
		this.rc4I = 0;
		this.rc4J = 0;
	}

	public static long getTime()
	{
		// Returns 0 until the splash has finished and loadState reaches 1.
		if (GameView.loadState >= 1)
		{
			return System.currentTimeMillis();
		}
		return 0L;
	}

	private static InputStream getResource(Class owner, String path)
	{
		if (GameView.loadState >= 1)
		{
			// With a null owner the lookup uses String's class with a forced leading slash; every
			// shown caller passes an owner.
			if (owner != null)
			{
				return owner.getResourceAsStream(path);
			}
			String resPath = path;
			if (!resPath.startsWith("/"))
			{
				resPath = "/" + resPath;
			}
			return "".getClass().getResourceAsStream(resPath);
		}
		return null;
	}

	// Each char is decremented by one and XORed with its position.
	private static String decodeString(String input)
	{
		char[] chars = new char[input.length()];
		input.getChars(0, input.length(), chars, 0);
		int shift = 0;
		for (int i = 0; i < chars.length; ++i)
		{
			// Subtraction binds before XOR, so a char value of 100 at position 3 becomes 99 ^ 3 =
			// 96.
			chars[i] = (char)(chars[i] - 1 ^ shift++);
		}
		return new String(chars);
	}

	/**
	 * XORs length bytes of input with the keystream into output. i and j are saved back, so the
	 * next call continues the same keystream, and the same call both encrypts and decrypts.
	 */
	private void rc4Crypt(byte[] input, int inOffset, byte[] output, int outOffset, int length)
	{
		int i = this.rc4I;
		int j = this.rc4J;
		int n = 0;
		while (n < length)
		{
			i = i + 1 & 0xFF;
			j = j + this.rc4State[i] & 0xFF;
			byte tmp = this.rc4State[i];
			this.rc4State[i] = this.rc4State[j];
			this.rc4State[j] = tmp;
			// The sum of two signed state bytes wraps into 0..255 through the mask before
			// indexing.
			byte keyVal = this.rc4State[this.rc4State[i] + this.rc4State[j] & 0xFF];
			output[outOffset + n] = (byte)(keyVal ^ input[inOffset + n]);
			++n;
		}
		this.rc4I = i;
		this.rc4J = j;
	}

	// SHA-1 initial state.
	private final void resetHash()
	{
		this.hashA = 1732584193;
		this.hashB = -271733879;
		this.hashC = -1732584194;
		this.hashD = 271733878;
		this.hashE = -1009589776;
		// processBlock adds 512 bits for each 64-byte block.
		this.bitCount = 0L;
		this.bufferLength = 0;
		// finishHash releases both buffers, so resetHash must run before each new digest.
		this.blockBuffer = new byte[64];
		this.wordBuffer = new int[80];
	}

	/**
	 * Writes big-endian; readInt is the inverse.
	 */
	private static void writeInt(byte[] dest, int offset, int value)
	{
		// Using >> here instead of >>> gives the same byte, because the cast keeps only the low 8
		// bits.
		dest[offset] = (byte)(value >> 24);
		dest[offset + 1] = (byte)(value >>> 16);
		dest[offset + 2] = (byte)(value >>> 8);
		dest[offset + 3] = (byte)value;
	}

	/**
	 * Compresses one 64-byte block starting at offset into the five state words. The block is read
	 * as 16 big-endian words and expanded to 80 by XOR and a one-bit left rotation, then run
	 * through four 20-step rounds, each with its own mixing function and constant.
	 */
	private void processBlock(byte[] block, int offset)
	{
		int[] w = this.wordBuffer;
		int t = 0;
		while (t < 16)
		{
			// The first byte needs no mask because the 24-bit shift pushes its sign-extension bits
			// out of the int.
			w[t] = (block[offset] << 24 | (block[offset + 1] & 0xFF) << 16 | (block[offset + 2] & 0xFF) << 8 | block[offset + 3] & 0xFF);
			++t;
			offset += 4;
		}
		for (t = 16; t < 80; ++t)
		{
			int temp = w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16];
			w[t] = temp << 1 | temp >>> 31;
		}
		int a = this.hashA;
		int b = this.hashB;
		int c = this.hashC;
		int d = this.hashD;
		int e = this.hashE;
		for (t = 0; t < 20; ++t)
		{
			int temp = a << 5 | a >>> 27;
			temp += (b & c | ~b & d) + e + w[t] + 1518500249;
			e = d;
			d = c;
			c = b << 30 | b >>> 2;
			b = a;
			a = temp;
		}
		while (t < 40)
		{
			int temp = a << 5 | a >>> 27;
			temp += (b ^ c ^ d) + e + w[t] + 1859775393;
			e = d;
			d = c;
			c = b << 30 | b >>> 2;
			b = a;
			a = temp;
			++t;
		}
		while (t < 60)
		{
			int temp = a << 5 | a >>> 27;
			temp += (b & c | b & d | c & d) + e + w[t] - 1894007588;
			e = d;
			d = c;
			c = b << 30 | b >>> 2;
			b = a;
			a = temp;
			++t;
		}
		while (t < 80)
		{
			int temp = a << 5 | a >>> 27;
			temp += (b ^ c ^ d) + e + w[t] - 899497514;
			e = d;
			d = c;
			c = b << 30 | b >>> 2;
			b = a;
			a = temp;
			++t;
		}
		// Each state word adds modulo 2^32 through ordinary int overflow.
		this.hashA += a;
		this.hashB += b;
		this.hashC += c;
		this.hashD += d;
		this.hashE += e;
		this.bitCount += 512L;
	}

	/**
	 * Pads the buffered tail, appends the bit length, and writes the five state words big-endian
	 * into 20 bytes.
	 */
	private final byte[] finishHash()
	{
		byte[] digest = new byte[20];
		byte[] block = this.blockBuffer;
		if (block != null)
		{
			int pos = this.bufferLength;
			// Total bits are the full blocks already processed plus the buffered bytes times 8;
			// one earlier block and 10 buffered bytes give 512 + 80 = 592.
			long bits = this.bitCount + (pos << 3);
			block[pos++] = (byte) -128;
			// When the 0x80 marker leaves fewer than 8 bytes for the length, this block is
			// zero-filled and processed, and the length goes into a fresh block; with 60 bytes
			// buffered, two blocks are compressed.
			if (pos > 56)
			{
				while (pos < 64)
				{
					block[pos++] = 0;
				}
				this.processBlock(block, 0);
				pos = 0;
			}
			while (pos < 56)
			{
				block[pos++] = 0;
			}
			writeInt(block, 56, (int)(bits >> 32));
			writeInt(block, 60, (int) bits);
			this.processBlock(block, 0);
			// Nulling the buffers marks the digest as finished; a second call skips padding and
			// returns the same 20 bytes.
			this.blockBuffer = null;
			this.wordBuffer = null;
		}
		writeInt(digest, 0, this.hashA);
		writeInt(digest, 4, this.hashB);
		writeInt(digest, 8, this.hashC);
		writeInt(digest, 12, this.hashD);
		writeInt(digest, 16, this.hashE);
		return digest;
	}

	/**
	 * Feeds bytes into the digest by topping up a partial block first, compressing whole 64-byte
	 * blocks straight from data, and buffering the tail. With 10 bytes buffered and 100 new bytes,
	 * 54 complete the block and 46 stay buffered.
	 */
	private void updateHash(byte[] data, int offset, int length)
	{
		if (this.bufferLength > 0)
		{
			int space = 64 - this.bufferLength;
			// New bytes that do not fill the block skip this step and are appended by the final
			// copy.
			if (length >= space)
			{
				System.arraycopy(data, offset, this.blockBuffer, this.bufferLength, space);
				this.processBlock(this.blockBuffer, 0);
				this.bufferLength = 0;
				offset += space;
				length -= space;
			}
		}
		while (length >= 64)
		{
			this.processBlock(data, offset);
			offset += 64;
			length -= 64;
		}
		System.arraycopy(data, offset, this.blockBuffer, this.bufferLength, length);
		this.bufferLength += length;
	}

	private static int readInt(byte[] data, int offset)
	{
		return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | data[offset + 3] & 0xFF;
	}

	// Layout: version byte, 7 salt bytes, then RC4 data keyed with SHA-1(salt + passphrase)
	// that holds the length, a -1 marker, the data and a trailing SHA-1 check value.
	private byte[] decryptPayload()
	{
		try
		{
			byte[] combinedKey = new byte[16];
			// The 16-byte key comes from two decoded 8-character strings; if getBytes yields fewer
			// than 8 bytes, arraycopy throws and null is returned.
			System.arraycopy(decodeString(":d;8g75e").getBytes(), 0, combinedKey, 0, 8);
			System.arraycopy(decodeString("863a>3?1").getBytes(), 0, combinedKey, 8, 8);
			int totalLen = payload.length;
			// Needs at least 36 bytes: 8 for the version and salt, 8 for the length and marker,
			// and 20 for the check value. The version byte must also equal keyVersion.
			if (totalLen >= 36 && payload[0] == this.keyVersion)
			{
				this.resetHash();
				this.updateHash(payload, 1, 7);
				this.updateHash(combinedKey, 0, combinedKey.length);
				byte[] keyHash = this.finishHash();
				this.initRc4(keyHash);
				byte[] decrypted = new byte[totalLen - 8];
				// Everything after the first 8 bytes is decrypted; for the 519-byte payload that
				// is 511 bytes.
				this.rc4Crypt(payload, 8, decrypted, 0, totalLen - 8);
				this.resetHash();
				this.updateHash(payload, 0, 8);
				// The check value covers the 8 clear bytes plus the decrypted data minus its last
				// 20 bytes; here 491 decrypted bytes are hashed and compared with bytes 491 to
				// 510.
				this.updateHash(decrypted, 0, totalLen - 28);
				byte[] refHash = this.finishHash();
				for (int check = 0; check < 20; ++check)
				{
					if (refHash[check] != decrypted[totalLen - 28 + check])
					{
						throw new IllegalArgumentException();
					}
				}
				int outLen = readInt(decrypted, 0);
				int magic = readInt(decrypted, 4);
				byte[] result = new byte[outLen];
				if (magic != -1)
				{
					throw new IllegalArgumentException();
				}
				// Copies totalLen - 36 data bytes (483 here) into a result sized by the stored
				// length; a smaller stored length makes arraycopy throw, giving null, while a
				// larger one leaves zeros at the end.
				System.arraycopy(decrypted, 8, result, 0, totalLen - 36);
				return result;
			}
			throw new IllegalArgumentException();
		}
		catch (Exception e)
		{
			// Any failure, including a wrong version, check value or marker, yields null.
			return null;
		}
	}

	// The decrypted payload holds 20 ints followed by the splash image.
	private void loadData()
	{
		try
		{
			// A null result makes readInt throw, which ends in notifyDestroyed.
			payload = this.decryptPayload();
			int pos = 0;
			for (int i = 0; i < strings.length; ++i)
			{
				// Each int is kept as decimal text; paint later rewrites each entry with
				// decodeString.
				strings[i] = String.valueOf(readInt(payload, pos));
				pos += 4;
			}
			// The image bytes start at offset 80, right after 20 ints of 4 bytes each.
			splashImage = Image.createImage(payload, 80, payload.length - 80);
			payload = null;
			if (splashImage == null) midlet.notifyDestroyed();
		}
		catch (Exception e)
		{
			payload = null;
			midlet.notifyDestroyed();
		}
	}

	/**
	 * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so checked
	 * exceptions pass through unchanged. The RuntimeException return type lets callers write throw
	 * sneakyThrow(t), and the method never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * 0 during the splash; run() raises it when the splash ends, and hideNotify moves 1 to 2 once.
	 */
	public static int loadState = 0;
	private MIDlet midlet;
	private Image splashImage;
	/**
	 * Counts the first 20 splash paints, each of which decodes one entry of strings.
	 */
	private int paintCount = 0;
	/**
	 * Must equal byte 0 of the payload for decryptPayload to proceed.
	 */
	private byte keyVersion = 2;
	private final byte[] rc4State = new byte[256];
	private int rc4I;
	private int rc4J;
	private int hashA;
	private int hashB;
	private int hashC;
	private int hashD;
	private int hashE;
	/**
	 * Counts the bits of whole blocks compressed so far; buffered bytes are added only in
	 * finishHash.
	 */
	private long bitCount;
	/**
	 * Bytes waiting in blockBuffer, from 0 to 63 between updateHash calls.
	 */
	private int bufferLength;
	private byte[] blockBuffer;
	private int[] wordBuffer;

	private int frameDelay;
	private long totalTime;
	/**
	 * Shown time credited to the splash in frameDelay steps; being static, it is reset by the
	 * MIDlet constructor.
	 */
	private static long elapsed;

	/**
	 * Decrypts the payload and builds the splash image before going full screen and making this
	 * canvas current; if loading fails, notifyDestroyed has already been called. A 64 ms frame and
	 * a 2048 ms budget give 32 shown frames.
	 */
	public GameView(MIDlet parent)
	{
		super(false);
		this.frameDelay = 64;
		this.totalTime = 2048L;
		GameView.elapsed = 0L;
		this.midlet = parent;
		this.loadData();
		this.setFullScreenMode(true);
		Display.getDisplay(this.midlet).setCurrent(this);
	}

	public final void run()
	{
		while (GameView.elapsed < totalTime)
		{
			if (isShown())
			{
				long start = System.currentTimeMillis();
				repaint();
				serviceRepaints();
				// Each shown frame adds frameDelay to elapsed whatever it actually took, so a
				// frame slower than 64 ms still counts as 64 and the splash lasts at least 32
				// shown frames.
				int duration = (int)(System.currentTimeMillis() - start);
				if (duration < frameDelay)
				{
					try
					{
						Thread.sleep(frameDelay - duration);
					}
					catch (Exception e)
					{
					}
					GameView.elapsed += frameDelay;
					continue;
				}
				GameView.elapsed += frameDelay;
			}
			else
			{
				// Waits for the phone to show the splash. Without a call here the loop can keep an
				// old answer from isShown() and never see the splash shown.
				try
				{
					Thread.sleep(frameDelay);
				}
				catch (Exception e)
				{
				}
			}
		}
		// Raising loadState enables getResource and getTime and switches paint over to GameCanvas
		// painting.
		++GameView.loadState;
		try
		{
			// If the MIDlet is not an SNBMidlet, the cast throws, the exception is swallowed and
			// event 2 is never sent.
			GameMidlet.instance = (SNBMidlet)midlet;
			GameMidlet.state = 0;
			GameMidlet.handleEvent(2);
		}
		catch (Exception e)
		{
		}
	}

	public final void paint(Graphics g)
	{
		if (GameView.loadState < 1)
		{
			// Spreads the 20 string decodes over the first 20 paints; later splash frames only
			// draw.
			if (this.paintCount < 20)
			{
				GameView.strings[this.paintCount] = decodeString(GameView.strings[this.paintCount]);
				++this.paintCount;
			}
			g.setColor(0);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0xFFFFFF);
			if (this.splashImage != null)
			{
				// The image is centred on the current canvas size; the white color set above draws
				// nothing here.
				g.drawImage(this.splashImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
			}
		}
		else
		{
			// After the splash, painting goes to GameCanvas, which shows its off-screen buffer.
			super.paint(g);
		}
	}

	static
	{
		// Sets defaults of sound and vibration on, fifteen empty player slots and every key slot
		// -1, then fills the 519-byte payload, whose byte 0 is the version that decryptPayload
		// matches against keyVersion.
		GameView.soundEnabled = true;
		players = new Player[15];
		playerNames = new String[15];
		vibrationEnabled = true;
		firstKeySlot = -1;
		secondKeySlot = -1;
		selectedKeySlot = -1;
		activeKeySlot = -1;
		GameView.payload[0] = 2;
		GameView.payload[1] = 52;
		GameView.payload[2] = 21;
		GameView.payload[3] = -85;
		GameView.payload[4] = 31;
		GameView.payload[5] = 79;
		GameView.payload[6] = 34;
		GameView.payload[7] = -10;
		GameView.payload[8] = -40;
		GameView.payload[9] = 64;
		GameView.payload[10] = -101;
		GameView.payload[11] = 66;
		GameView.payload[12] = 96;
		GameView.payload[13] = -71;
		GameView.payload[14] = -114;
		GameView.payload[15] = -112;
		GameView.payload[16] = -94;
		GameView.payload[17] = 114;
		GameView.payload[18] = -7;
		GameView.payload[19] = 74;
		GameView.payload[20] = -43;
		GameView.payload[21] = -109;
		GameView.payload[22] = 71;
		GameView.payload[23] = 0;
		GameView.payload[24] = -75;
		GameView.payload[25] = 99;
		GameView.payload[26] = -97;
		GameView.payload[27] = 79;
		GameView.payload[28] = -43;
		GameView.payload[29] = -36;
		GameView.payload[30] = -120;
		GameView.payload[31] = -127;
		GameView.payload[32] = 48;
		GameView.payload[33] = 50;
		GameView.payload[34] = 22;
		GameView.payload[35] = -24;
		GameView.payload[36] = -71;
		GameView.payload[37] = 56;
		GameView.payload[38] = 124;
		GameView.payload[39] = -75;
		GameView.payload[40] = 20;
		GameView.payload[41] = 40;
		GameView.payload[42] = 87;
		GameView.payload[43] = -28;
		GameView.payload[44] = 107;
		GameView.payload[45] = 21;
		GameView.payload[46] = -18;
		GameView.payload[47] = 24;
		GameView.payload[48] = -38;
		GameView.payload[49] = -33;
		GameView.payload[50] = 53;
		GameView.payload[51] = 114;
		GameView.payload[52] = -35;
		GameView.payload[53] = 121;
		GameView.payload[54] = -83;
		GameView.payload[55] = -79;
		GameView.payload[56] = -28;
		GameView.payload[57] = 123;
		GameView.payload[58] = 6;
		GameView.payload[59] = -73;
		GameView.payload[60] = 34;
		GameView.payload[61] = 31;
		GameView.payload[62] = 58;
		GameView.payload[63] = 51;
		GameView.payload[64] = -124;
		GameView.payload[65] = -21;
		GameView.payload[66] = -19;
		GameView.payload[67] = -83;
		GameView.payload[68] = 114;
		GameView.payload[69] = 44;
		GameView.payload[70] = -71;
		GameView.payload[71] = 23;
		GameView.payload[72] = 120;
		GameView.payload[73] = -123;
		GameView.payload[74] = -36;
		GameView.payload[75] = 7;
		GameView.payload[76] = 17;
		GameView.payload[77] = 67;
		GameView.payload[78] = -25;
		GameView.payload[79] = 40;
		GameView.payload[80] = -85;
		GameView.payload[81] = 119;
		GameView.payload[82] = 19;
		GameView.payload[83] = -114;
		GameView.payload[84] = 58;
		GameView.payload[85] = -69;
		GameView.payload[86] = 66;
		GameView.payload[87] = -114;
		GameView.payload[88] = 74;
		GameView.payload[89] = 116;
		GameView.payload[90] = 50;
		GameView.payload[91] = -19;
		GameView.payload[92] = -60;
		GameView.payload[93] = -110;
		GameView.payload[94] = -84;
		GameView.payload[95] = -16;
		GameView.payload[96] = -46;
		GameView.payload[97] = 27;
		GameView.payload[98] = 25;
		GameView.payload[99] = -120;
		GameView.payload[100] = 23;
		GameView.payload[101] = -89;
		GameView.payload[102] = 14;
		GameView.payload[103] = -7;
		GameView.payload[104] = -73;
		GameView.payload[105] = -91;
		GameView.payload[106] = 40;
		GameView.payload[107] = -12;
		GameView.payload[108] = -84;
		GameView.payload[109] = -87;
		GameView.payload[110] = 79;
		GameView.payload[111] = -95;
		GameView.payload[112] = -127;
		GameView.payload[113] = 47;
		GameView.payload[114] = -56;
		GameView.payload[115] = -19;
		GameView.payload[116] = -42;
		GameView.payload[117] = -113;
		GameView.payload[118] = 57;
		GameView.payload[119] = -91;
		GameView.payload[120] = 107;
		GameView.payload[121] = 62;
		GameView.payload[122] = -28;
		GameView.payload[123] = 84;
		GameView.payload[124] = 57;
		GameView.payload[125] = 37;
		GameView.payload[126] = 127;
		GameView.payload[127] = 37;
		GameView.payload[128] = 31;
		GameView.payload[129] = -86;
		GameView.payload[130] = -121;
		GameView.payload[131] = 72;
		GameView.payload[132] = 39;
		GameView.payload[133] = -12;
		GameView.payload[134] = 28;
		GameView.payload[135] = 8;
		GameView.payload[136] = -85;
		GameView.payload[137] = -58;
		GameView.payload[138] = -75;
		GameView.payload[139] = 21;
		GameView.payload[140] = 41;
		GameView.payload[141] = -92;
		GameView.payload[142] = 119;
		GameView.payload[143] = -70;
		GameView.payload[144] = -41;
		GameView.payload[145] = -9;
		GameView.payload[146] = -82;
		GameView.payload[147] = -88;
		GameView.payload[148] = -81;
		GameView.payload[149] = -31;
		GameView.payload[150] = -49;
		GameView.payload[151] = 117;
		GameView.payload[152] = 16;
		GameView.payload[153] = 32;
		GameView.payload[154] = 53;
		GameView.payload[155] = -126;
		GameView.payload[156] = 64;
		GameView.payload[157] = 33;
		GameView.payload[158] = -24;
		GameView.payload[159] = -32;
		GameView.payload[160] = 0;
		GameView.payload[161] = -26;
		GameView.payload[162] = -24;
		GameView.payload[163] = -122;
		GameView.payload[164] = 94;
		GameView.payload[165] = 27;
		GameView.payload[166] = 117;
		GameView.payload[167] = 25;
		GameView.payload[168] = -106;
		GameView.payload[169] = -19;
		GameView.payload[170] = -17;
		GameView.payload[171] = 62;
		GameView.payload[172] = 116;
		GameView.payload[173] = 57;
		GameView.payload[174] = 126;
		GameView.payload[175] = 26;
		GameView.payload[176] = -36;
		GameView.payload[177] = 21;
		GameView.payload[178] = 120;
		GameView.payload[179] = 21;
		GameView.payload[180] = 41;
		GameView.payload[181] = -66;
		GameView.payload[182] = 10;
		GameView.payload[183] = -127;
		GameView.payload[184] = 62;
		GameView.payload[185] = 63;
		GameView.payload[186] = 32;
		GameView.payload[187] = -67;
		GameView.payload[188] = -98;
		GameView.payload[189] = -125;
		GameView.payload[190] = -111;
		GameView.payload[191] = -76;
		GameView.payload[192] = 102;
		GameView.payload[193] = -106;
		GameView.payload[194] = 55;
		GameView.payload[195] = 105;
		GameView.payload[196] = -126;
		GameView.payload[197] = 104;
		GameView.payload[198] = 112;
		GameView.payload[199] = -37;
		GameView.payload[200] = 66;
		GameView.payload[201] = 126;
		GameView.payload[202] = -12;
		GameView.payload[203] = 51;
		GameView.payload[204] = -119;
		GameView.payload[205] = -101;
		GameView.payload[206] = -40;
		GameView.payload[207] = -85;
		GameView.payload[208] = -68;
		GameView.payload[209] = 50;
		GameView.payload[210] = 4;
		GameView.payload[211] = 21;
		GameView.payload[212] = -77;
		GameView.payload[213] = -25;
		GameView.payload[214] = -71;
		GameView.payload[215] = 8;
		GameView.payload[216] = -43;
		GameView.payload[217] = -101;
		GameView.payload[218] = -119;
		GameView.payload[219] = 24;
		GameView.payload[220] = 52;
		GameView.payload[221] = -91;
		GameView.payload[222] = -9;
		GameView.payload[223] = 17;
		GameView.payload[224] = 97;
		GameView.payload[225] = 106;
		GameView.payload[226] = 78;
		GameView.payload[227] = -127;
		GameView.payload[228] = 123;
		GameView.payload[229] = -34;
		GameView.payload[230] = 88;
		GameView.payload[231] = -102;
		GameView.payload[232] = 126;
		GameView.payload[233] = -8;
		GameView.payload[234] = -21;
		GameView.payload[235] = -38;
		GameView.payload[236] = 66;
		GameView.payload[237] = -3;
		GameView.payload[238] = -26;
		GameView.payload[239] = 116;
		GameView.payload[240] = -80;
		GameView.payload[241] = -91;
		GameView.payload[242] = 10;
		GameView.payload[243] = -13;
		GameView.payload[244] = 79;
		GameView.payload[245] = 108;
		GameView.payload[246] = -73;
		GameView.payload[247] = -118;
		GameView.payload[248] = -72;
		GameView.payload[249] = -115;
		GameView.payload[250] = 120;
		GameView.payload[251] = -28;
		GameView.payload[252] = 30;
		GameView.payload[253] = -64;
		GameView.payload[254] = 37;
		GameView.payload[255] = 40;
		GameView.payload[256] = -21;
		GameView.payload[257] = -53;
		GameView.payload[258] = 14;
		GameView.payload[259] = 46;
		GameView.payload[260] = -38;
		GameView.payload[261] = -92;
		GameView.payload[262] = 81;
		GameView.payload[263] = -110;
		GameView.payload[264] = -53;
		GameView.payload[265] = 104;
		GameView.payload[266] = 30;
		GameView.payload[267] = 105;
		GameView.payload[268] = 13;
		GameView.payload[269] = -114;
		GameView.payload[270] = -64;
		GameView.payload[271] = -50;
		GameView.payload[272] = 27;
		GameView.payload[273] = 100;
		GameView.payload[274] = 114;
		GameView.payload[275] = -12;
		GameView.payload[276] = 99;
		GameView.payload[277] = -35;
		GameView.payload[278] = 17;
		GameView.payload[279] = 50;
		GameView.payload[280] = 42;
		GameView.payload[281] = -62;
		GameView.payload[282] = 31;
		GameView.payload[283] = 102;
		GameView.payload[284] = 14;
		GameView.payload[285] = 85;
		GameView.payload[286] = -43;
		GameView.payload[287] = -32;
		GameView.payload[288] = -31;
		GameView.payload[289] = 61;
		GameView.payload[290] = 74;
		GameView.payload[291] = -55;
		GameView.payload[292] = -28;
		GameView.payload[293] = 90;
		GameView.payload[294] = 88;
		GameView.payload[295] = 11;
		GameView.payload[296] = 21;
		GameView.payload[297] = 95;
		GameView.payload[298] = -1;
		GameView.payload[299] = -6;
		GameView.payload[300] = -17;
		GameView.payload[301] = -51;
		GameView.payload[302] = -31;
		GameView.payload[303] = -39;
		GameView.payload[304] = 13;
		GameView.payload[305] = 34;
		GameView.payload[306] = 74;
		GameView.payload[307] = 88;
		GameView.payload[308] = 24;
		GameView.payload[309] = 71;
		GameView.payload[310] = -33;
		GameView.payload[311] = -8;
		GameView.payload[312] = 124;
		GameView.payload[313] = 98;
		GameView.payload[314] = 41;
		GameView.payload[315] = -30;
		GameView.payload[316] = -114;
		GameView.payload[317] = 120;
		GameView.payload[318] = 95;
		GameView.payload[319] = -81;
		GameView.payload[320] = -56;
		GameView.payload[321] = -117;
		GameView.payload[322] = -86;
		GameView.payload[323] = 12;
		GameView.payload[324] = -18;
		GameView.payload[325] = -75;
		GameView.payload[326] = 123;
		GameView.payload[327] = 21;
		GameView.payload[328] = 113;
		GameView.payload[329] = 26;
		GameView.payload[330] = 55;
		GameView.payload[331] = 54;
		GameView.payload[332] = -52;
		GameView.payload[333] = -64;
		GameView.payload[334] = -91;
		GameView.payload[335] = -46;
		GameView.payload[336] = 105;
		GameView.payload[337] = -26;
		GameView.payload[338] = -11;
		GameView.payload[339] = 40;
		GameView.payload[340] = 3;
		GameView.payload[341] = 15;
		GameView.payload[342] = 45;
		GameView.payload[343] = -96;
		GameView.payload[344] = 59;
		GameView.payload[345] = 14;
		GameView.payload[346] = -102;
		GameView.payload[347] = -10;
		GameView.payload[348] = -40;
		GameView.payload[349] = -39;
		GameView.payload[350] = 37;
		GameView.payload[351] = -39;
		GameView.payload[352] = 65;
		GameView.payload[353] = -68;
		GameView.payload[354] = 51;
		GameView.payload[355] = 85;
		GameView.payload[356] = -26;
		GameView.payload[357] = 50;
		GameView.payload[358] = -51;
		GameView.payload[359] = 46;
		GameView.payload[360] = 99;
		GameView.payload[361] = -90;
		GameView.payload[362] = 120;
		GameView.payload[363] = -74;
		GameView.payload[364] = 104;
		GameView.payload[365] = -119;
		GameView.payload[366] = -52;
		GameView.payload[367] = 101;
		GameView.payload[368] = 69;
		GameView.payload[369] = 26;
		GameView.payload[370] = -49;
		GameView.payload[371] = 34;
		GameView.payload[372] = 1;
		GameView.payload[373] = -104;
		GameView.payload[374] = 30;
		GameView.payload[375] = 58;
		GameView.payload[376] = 85;
		GameView.payload[377] = 22;
		GameView.payload[378] = 24;
		GameView.payload[379] = 0;
		GameView.payload[380] = 105;
		GameView.payload[381] = 36;
		GameView.payload[382] = -34;
		GameView.payload[383] = 35;
		GameView.payload[384] = 27;
		GameView.payload[385] = 84;
		GameView.payload[386] = 123;
		GameView.payload[387] = -118;
		GameView.payload[388] = 6;
		GameView.payload[389] = 102;
		GameView.payload[390] = 98;
		GameView.payload[391] = 69;
		GameView.payload[392] = 47;
		GameView.payload[393] = 91;
		GameView.payload[394] = 100;
		GameView.payload[395] = -13;
		GameView.payload[396] = 61;
		GameView.payload[397] = -38;
		GameView.payload[398] = -75;
		GameView.payload[399] = 31;
		GameView.payload[400] = 14;
		GameView.payload[401] = 120;
		GameView.payload[402] = -42;
		GameView.payload[403] = 88;
		GameView.payload[404] = 28;
		GameView.payload[405] = -58;
		GameView.payload[406] = -85;
		GameView.payload[407] = -14;
		GameView.payload[408] = -7;
		GameView.payload[409] = -58;
		GameView.payload[410] = -123;
		GameView.payload[411] = 115;
		GameView.payload[412] = -40;
		GameView.payload[413] = 58;
		GameView.payload[414] = -67;
		GameView.payload[415] = -70;
		GameView.payload[416] = 12;
		GameView.payload[417] = -77;
		GameView.payload[418] = -13;
		GameView.payload[419] = -125;
		GameView.payload[420] = -14;
		GameView.payload[421] = 54;
		GameView.payload[422] = 56;
		GameView.payload[423] = -86;
		GameView.payload[424] = 57;
		GameView.payload[425] = -124;
		GameView.payload[426] = -66;
		GameView.payload[427] = 20;
		GameView.payload[428] = -56;
		GameView.payload[429] = -3;
		GameView.payload[430] = 67;
		GameView.payload[431] = -58;
		GameView.payload[432] = -42;
		GameView.payload[433] = -23;
		GameView.payload[434] = -34;
		GameView.payload[435] = 82;
		GameView.payload[436] = 12;
		GameView.payload[437] = 30;
		GameView.payload[438] = 90;
		GameView.payload[439] = 111;
		GameView.payload[440] = -61;
		GameView.payload[441] = -90;
		GameView.payload[442] = 30;
		GameView.payload[443] = 70;
		GameView.payload[444] = -7;
		GameView.payload[445] = 57;
		GameView.payload[446] = -53;
		GameView.payload[447] = 37;
		GameView.payload[448] = 31;
		GameView.payload[449] = 42;
		GameView.payload[450] = -97;
		GameView.payload[451] = 30;
		GameView.payload[452] = 63;
		GameView.payload[453] = -16;
		GameView.payload[454] = -54;
		GameView.payload[455] = -42;
		GameView.payload[456] = 13;
		GameView.payload[457] = -5;
		GameView.payload[458] = -20;
		GameView.payload[459] = -37;
		GameView.payload[460] = -110;
		GameView.payload[461] = -19;
		GameView.payload[462] = -98;
		GameView.payload[463] = -21;
		GameView.payload[464] = 6;
		GameView.payload[465] = 13;
		GameView.payload[466] = -70;
		GameView.payload[467] = -9;
		GameView.payload[468] = -1;
		GameView.payload[469] = 3;
		GameView.payload[470] = -31;
		GameView.payload[471] = 112;
		GameView.payload[472] = -108;
		GameView.payload[473] = 21;
		GameView.payload[474] = 106;
		GameView.payload[475] = 27;
		GameView.payload[476] = -36;
		GameView.payload[477] = -30;
		GameView.payload[478] = 11;
		GameView.payload[479] = 93;
		GameView.payload[480] = 62;
		GameView.payload[481] = 114;
		GameView.payload[482] = 75;
		GameView.payload[483] = -32;
		GameView.payload[484] = 71;
		GameView.payload[485] = -87;
		GameView.payload[486] = 88;
		GameView.payload[487] = -49;
		GameView.payload[488] = -93;
		GameView.payload[489] = -20;
		GameView.payload[490] = -27;
		GameView.payload[491] = 101;
		GameView.payload[492] = -123;
		GameView.payload[493] = 87;
		GameView.payload[494] = 88;
		GameView.payload[495] = -25;
		GameView.payload[496] = -77;
		GameView.payload[497] = -64;
		GameView.payload[498] = -42;
		GameView.payload[499] = -14;
		GameView.payload[500] = 113;
		GameView.payload[501] = 72;
		GameView.payload[502] = -88;
		GameView.payload[503] = -44;
		GameView.payload[504] = 28;
		GameView.payload[505] = -55;
		GameView.payload[506] = -50;
		GameView.payload[507] = 13;
		GameView.payload[508] = -37;
		GameView.payload[509] = 109;
		GameView.payload[510] = -68;
		GameView.payload[511] = -39;
		GameView.payload[512] = -95;
		GameView.payload[513] = -24;
		GameView.payload[514] = -98;
		GameView.payload[515] = 93;
		GameView.payload[516] = 32;
		GameView.payload[517] = -30;
		GameView.payload[518] = -46;
	}
}
