/*
 * Maps an e0_2 resource and k_2 options to an e0_2 result. IdentityTransformer returns its input
 * unchanged.
 */
package app.transform;

import app.decode.k_2;

import t3.e0_2;

public interface Transformer {
  e0_2 apply(e0_2 source, k_2 options);
}
