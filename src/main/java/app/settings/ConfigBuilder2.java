package app.settings;

import protobuf.Builder;

/**
 * Builds Profile messages through the access$ setters of Profile.
 */
public final class ConfigBuilder2 extends Builder {
   private ConfigBuilder2() {
      super(Profile.defaultInstance);
   }

   /**
    * The int argument is ignored.
    */
   ConfigBuilder2(int i) {
      this();
   }

   /**
    * Each setter calls copyOnWrite first, so a message already built from this builder is not
    * changed.
    */
   public final void setMetadata(AdOptions metadata) {
      this.copyOnWrite();
      Profile.access$300((Profile)this.instance, metadata);
   }

   public final void setEnabled(boolean enabled) {
      this.copyOnWrite();
      Profile.access$400((Profile)this.instance, enabled);
   }

   public final void setTimestamp(AppSettings timestamp) {
      this.copyOnWrite();
      Profile.access$200((Profile)this.instance, timestamp);
   }

   public final void setLevel(int level) {
      this.copyOnWrite();
      Profile.access$000((Profile)this.instance, level);
   }

   public final void setName(String name) {
      this.copyOnWrite();
      Profile.access$100((Profile)this.instance, name);
   }

   public final void setVersion(int version) {
      this.copyOnWrite();
      Profile.access$500((Profile)this.instance, version);
   }

   public final void setLimit(int limit) {
      this.copyOnWrite();
      Profile.access$700((Profile)this.instance, limit);
   }
}
