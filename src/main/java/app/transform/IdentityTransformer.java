package app.transform;

import app.decode.k_2;

import t3.e0_2;

public final class IdentityTransformer implements Transformer{
   /** A {@link Transformer} that returns its input unchanged. */
  public static final IdentityTransformer IDENTITY = new IdentityTransformer();

  @Override
  public final e0_2 apply(e0_2 resource, k_2 options) {
    // Returns the same instance, so callers never receive a copy.
    return resource;
  }
}
