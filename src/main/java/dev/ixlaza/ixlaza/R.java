package dev.ixlaza.ixlaza;

public final class R {
  private R() {}
}
