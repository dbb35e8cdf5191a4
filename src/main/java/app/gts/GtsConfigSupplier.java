/*
 * A no-argument function whose result depends on kind. Kind 0 returns the provider's
 * configuration; any other kind reads the gts_cell_version integer resource through the provider's
 * context.
 */
package app.gts;

import android.content.Context;
import android.content.res.Resources;

import gts.GtsProvider;

public final class GtsConfigSupplier extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
 public final int kind;
 public final GtsProvider provider;
 public GtsConfigSupplier(GtsProvider configProvider, int i) {
  super(0);
  this.kind = i;
  this.provider = configProvider;
 }

 @Override
 public final Object invoke() {
  int kind = this.kind;
  GtsProvider provider = this.provider;
  switch (kind) {
   case 0: {
    return provider.getConfiguration();
   }
   default: {
    Context context = provider.getContext();
    if (context != null) {
     Resources resources = context.getResources();
     if (resources != null) {
      return Integer.valueOf(resources.getInteger(ResourceIds.gts_cell_version));
     }
    }
    // Returns -1 when the context or its resources are null.
    return -1;
   }
  }
 }
}
