/*
 * Builder for Profile whose setters write through Profile's static setters to the instance held in
 * l.
 */
package app.settings;

import q1.j0_2;

public final class ProfileBuilder extends j0_2 {
   private ProfileBuilder() {
      super(Profile.defaultInstance);
   }

   ProfileBuilder(int i) {
      this();
   }

   public final void setMetadata(AdOptions metadata) {
      // Every setter calls k() before writing. The target names differ from the setter names:
      // setMetadata calls Profile.setKind, setName calls setLabel, setVersion calls setRank and
      // setLimit calls setWeight.
      this.k();
      Profile.setKind((Profile)this.l, metadata);
   }

   public final void setEnabled(boolean enabled) {
      this.k();
      Profile.setFlag((Profile)this.l, enabled);
   }

   public final void setDetail(AppSettings detail) {
      this.k();
      Profile.setDetail((Profile)this.l, detail);
   }

   public final void setLevel(int level) {
      this.k();
      Profile.setLevel((Profile)this.l, level);
   }

   public final void setName(String name) {
      this.k();
      Profile.setLabel((Profile)this.l, name);
   }

   public final void setVersion(int version) {
      this.k();
      Profile.setRank((Profile)this.l, version);
   }

   public final void setLimit(int limit) {
      this.k();
      Profile.setWeight((Profile)this.l, limit);
   }
}
