/*
 * Wraps a byte array so for-each loops can walk it, with each iterator supplied by
 * ByteArrays.iterate.
 */
package app.tango.security;

import app.tango.internal.ByteArrays;

import java.util.Iterator;

public final class ByteArrayIterable implements Iterable {
   private final byte[] data;

   public ByteArrayIterable(byte[] data) {
      this.data = data;
   }

   @Override
   public final Iterator iterator() {
      return ByteArrays.iterate(this.data);
   }
}
