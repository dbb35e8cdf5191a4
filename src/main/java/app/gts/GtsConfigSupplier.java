package app.gts;

import android.content.Context;
import android.content.res.Resources;

public final class GtsConfigSupplier extends u2.k_2 implements t2.a_2 {
 public final int kind;
 public final ConfigProvider provider;
 public GtsConfigSupplier(ConfigProvider configProvider, int i) {
  super(0);
  this.kind = i;
  this.provider = configProvider;
 }

 @Override
 public final Object a() {
  int kind = this.kind;
  ConfigProvider provider = this.provider;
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
    return -1;
   }
  }
 }
}
