/*
 * Mapper that turns each Payload into a request through UrlRequests.create, using the Protection
 * and URL fixed at construction, so one mapper serves many payloads for the same endpoint.
 */
package app.tango.o;

import com.welrorel.protection.functional.Mapper;
import com.welrorel.protection.functional.Protection;
import com.welrorel.protection.model.Payload;

import java.net.URL;

final class UrlMapper implements Mapper {
    private final Protection protection;
    private final URL url;

    public UrlMapper(Protection protection, URL url) {
        this.protection = protection;
        this.url = url;
    }

    @Override // com.welrorel.protection.functional.Mapper
    public final Object apply(Object obj) {
        return UrlRequests.create(this.protection, this.url, (Payload) obj);
    }
}
