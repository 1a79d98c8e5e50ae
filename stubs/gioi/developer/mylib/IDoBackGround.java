// Replacement for the maker's library (not served anywhere): work off the main thread, then on it.
package gioi.developer.mylib;

public interface IDoBackGround {
	void onDoBackGround(boolean isCancelled);

	void onComplelted();
}
