package un.asytar.tariff;

/**
 * Constants of the tariff document.
 */
public interface C_Tar
{
}
