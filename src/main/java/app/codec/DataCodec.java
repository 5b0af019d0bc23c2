/*
 * Contract that decodes an Object from a CustomerDataSource, encodes an Object with a
 * StreaksRepository, and returns its schema.
 */
package app.codec;

import customer.CustomerDataSource;
import topics.EnableTopicsUseCase;

import streaks.StreaksRepository;

public interface DataCodec {
    Object decode(CustomerDataSource customerDataSource);

    void encode(StreaksRepository streaksRepository, Object obj);

    EnableTopicsUseCase getSchema();
}
