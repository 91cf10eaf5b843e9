/* Stand-in for the host platform: the event codes that the host fires. */
package so.kernel.core;

public interface KernelEventConstants {
	int DATA_VERIFY = 1;
	int DOCUMENT_INIT = 2;
	int FINDER_INIT = 3;
}
