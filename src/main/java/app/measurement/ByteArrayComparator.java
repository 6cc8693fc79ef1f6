package app.measurement;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<ByteSink> {
    @Override
    public final int compare(ByteSink first, ByteSink second) {
        ByteIterator byteIterator1 = new ByteIterator(first);
        ByteIterator byteIterator2 = new ByteIterator(second);
        // Compare bytes as unsigned values; on a common prefix the shorter one sorts first
        while (byteIterator1.hasNext() && byteIterator2.hasNext()) {
            // Masking with 0xFF makes byte 0x80 compare above 0x7F instead of below it.
            int i = Integer.compare(byteIterator1.nextByte() & 0xFF, byteIterator2.nextByte() & 0xFF);
            if (i != 0)
                return i;
        }
        // Reached once either side runs out. Equal sizes mean equal contents and give 0.
        return Integer.compare(first.size(), second.size());
    }
}
