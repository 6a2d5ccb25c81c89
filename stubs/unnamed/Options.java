// Stand-in for an options record of the renamed copy: a kind and one flag.
package unnamed;

public final class Options {
    public final byte kind;
    public final boolean flag;

    public Options(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "Options(kind=" + kind + ", flag=" + flag + ")";
    }
}
