// Replacement for the maker's library (not served anywhere): work to run on the main thread.
package gioi.developer.mylib;

public interface IHandler {
	void doWork();
}
