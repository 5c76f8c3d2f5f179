package io.response;

import java.io.InputStream;

/**
 * Groups a named input stream with its content type in final fields, stored as given without
 * checks.
 */
public final class StreamPayload {
  public final String name;
  public final InputStream stream;
  public final String contentType;

  public StreamPayload(String name, InputStream stream, String contentType) {
    this.name = name;
    this.stream = stream;
    this.contentType = contentType;
  }
}
