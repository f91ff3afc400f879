package app.decode;

public interface OrderedEncoder extends FileEncoder {

  /**
   * The order value may differ with the options given.
   */
  int getOrder(Options options);
}
