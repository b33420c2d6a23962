/* Stand-in for the ads SDK's load callback: f gets the loaded ad, c the error of a failed load. */
package F1;

public abstract class b_2 {
    public abstract void f(Object ad);

    public abstract void c(u1.i_2 error);
}
