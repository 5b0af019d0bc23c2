/*
 * Mapper that converts each DataRecord it receives through RecordConverter.convert; a
 * non-DataRecord input throws ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.Mapper;
import com.welrorel.protection.model.DataRecord;

final class RecordMapper implements Mapper {
    public static final RecordMapper INSTANCE = new RecordMapper();

    public RecordMapper() {
    }

    @Override // com.welrorel.protection.functional.Mapper
    public final Object apply(Object obj) {
        return RecordConverter.convert((DataRecord) obj);
    }
}
