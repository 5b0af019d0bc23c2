/*
 * Contract for carrying one request and its response: request-side methods take a
 * CustomerDataSource and response-side methods take an ItemActions. Only header writing and header
 * reading declare IOException, and implementations also expose cancel and their ConnectionRef.
 */
package codec;

import http.ItemActions;
import http.ResponseBuilder;

import java.io.IOException;

import connection.ConnectionRef;

import stream.OffersNavigationArgs;
import stream.ResponseSource;
import data.CustomerDataSource;

public interface ExchangeCodec {

    void cancel();

    void writeRequestHeaders(CustomerDataSource request) throws IOException;

    OffersNavigationArgs createRequestBody(CustomerDataSource request, long contentLength);

    void flushRequest();

    void finishRequest();

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(ItemActions response);

    ResponseSource openResponseSource(ItemActions response);

    ConnectionRef connection();

}
