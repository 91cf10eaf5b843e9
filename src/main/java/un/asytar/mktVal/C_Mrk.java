package un.asytar.mktVal;

/**
 * Constants of the market-value document.
 */
public interface C_Mrk
{
}
