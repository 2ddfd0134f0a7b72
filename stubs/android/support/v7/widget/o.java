// Stand-in for the shrunk support library's query listener: a is a submitted query, b a changed one.
package android.support.v7.widget;

public interface o
{
	boolean a(String query);

	boolean b(String newText);
}
