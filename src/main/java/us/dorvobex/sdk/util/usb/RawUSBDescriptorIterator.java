/*
 * Walks a byte array as a run of USB descriptors whose first byte gives their length, handing each
 * out as its own ByteArrayParser; one shared parser keeps the position between hasNext and next.
 */
package us.dorvobex.sdk.util.usb;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import us.dorvobex.sdk.util.ByteArrayParser;

@Deprecated
public class RawUSBDescriptorIterator implements Iterator<ByteArrayParser> {
	private final ByteArrayParser mParser;

	public RawUSBDescriptorIterator(byte[] bytes) {
		mParser = new ByteArrayParser(bytes);
	}

	@Override
	public boolean hasNext() {
		try {
			// Another descriptor counts as present only while its length byte does not exceed the
			// bytes left; a failed peek ends iteration.
			return mParser.peekU8() <= mParser.available();
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public ByteArrayParser next() {
		try {
			return mParser.extract(mParser.peekU8());
		} catch (IOException e) {
			throw new NoSuchElementException("No more descriptors");
		}
	}
}
