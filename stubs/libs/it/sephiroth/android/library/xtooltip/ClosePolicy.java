// Stand-in for the xtooltip library's ClosePolicy (it.sephiroth.android.library.xtooltip), which
// no registry here serves: only the members the app calls.
package it.sephiroth.android.library.xtooltip;

public class ClosePolicy {
  final boolean inside;
  final boolean outside;
  final boolean consume;

  ClosePolicy(boolean inside, boolean outside, boolean consume) {
    this.inside = inside;
    this.outside = outside;
    this.consume = consume;
  }

  public static class Builder {
    private boolean inside = true;
    private boolean outside = true;
    private boolean consume;

    public Builder inside(boolean value) {
      inside = value;
      return this;
    }

    public Builder outside(boolean value) {
      outside = value;
      return this;
    }

    public Builder consume(boolean value) {
      consume = value;
      return this;
    }

    public ClosePolicy build() {
      return new ClosePolicy(inside, outside, consume);
    }
  }
}
