/*
 * Mapper that converts a Number measured in the given TimeUnit to milliseconds as a Long.
 */
package app.tango.o;

import com.welrorel.protection.functional.Mapper;

import java.util.concurrent.TimeUnit;

final class TimeUnitConverter implements Mapper {
    private final TimeUnit timeUnit;

    public TimeUnitConverter(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    @Override // com.welrorel.protection.functional.Mapper
    public final Object apply(Object obj) {
        // longValue drops any fraction first. For example, SECONDS with 2.7 gives 2000.
        // TimeUnit.toMillis saturates at Long.MAX_VALUE or Long.MIN_VALUE when the result would
        // overflow.
        return Long.valueOf(this.timeUnit.toMillis(((Number) obj).longValue()));
    }
}
