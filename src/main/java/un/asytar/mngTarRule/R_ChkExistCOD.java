/*
 * Data-verify rule on D_MngTar that rejects two RUL rows with the same rule name, R_NAM. It pairs
 * each row's name with its position counted from 1, sorts the pairs by name so duplicates become
 * neighbours, and takes the first equal non-empty neighbours. The error goes on both rows' R_NAM
 * fields and gives their two numbers.
 */
package un.asytar.mngTarRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

/**
 * This rule checks that a rule name (R_NAM) is not repeated within the rule list
 */

public class  R_ChkExistCOD extends Rule implements C_MngTar {
	
    public R_ChkExistCOD() {
    }
    
    public void apply(KernelEvent e){
    	DataField        field = e.getDataField();    
    	D_MngTar doc   = (D_MngTar) field.getDocument();
    	KNumberedSubDataSet itm 	= (KNumberedSubDataSet)doc.ds(RUL);
        DataSet 	 ligne = null;
        boolean cod_equality 	 = false;
        int numrow_ligne1=0,numrow_ligne2=0;
        // Holds one Cellule per row. If the list is empty or has one row, the scan below does not
        // run.
        List lis = new ArrayList();
    	  int r=0;
    	  for(Enumeration enum_itm = itm.getAllElements(); enum_itm.hasMoreElements();){
    		  ligne = (DataSet)enum_itm.nextElement();
    		  r++;
    		  // r counts rows in enumeration order, starting at 1.
    		  lis.add(new Cellule(ligne.de(R_NAM).getString(""),r));
    		}//end for
    	  
    	  // The sort is stable, so equal names keep their row order. For example, rows "A", "B",
    	  // "A" become (A,1), (A,3), (B,2), and rows 1 and 3 are reported.
    	  Collections.sort(lis,new comparator());
  		
    	// Stopping one short lets each pair be read as i and i+1.
    	for(int i=0; i<lis.size()-1;i++){//for
    		Cellule c     = (Cellule) lis.get(i);
    		Cellule cFol  = (Cellule) lis.get(i+1);
    		//Sorting in lis is done on R_NAM (rule name)
			if( !c.getCod().equals("") &&  c.getCod().equals(cFol.getCod()) ){
				cod_equality = true;
				numrow_ligne1 = c.getRank();
				numrow_ligne2 = cFol.getRank();
				break;
			}//end if
		}//end for
		
		// Display Error
		if(cod_equality){
			// The rows are fetched by the positions counted during enumeration.
			KNumberedSubDocument ligne_pb1 = (KNumberedSubDocument)itm.at(numrow_ligne1);
			KNumberedSubDocument ligne_pb2 = (KNumberedSubDocument)itm.at(numrow_ligne2);
			setError(getList(new MessageDestination[]{
					ligne_pb1.de(R_NAM),ligne_pb2.de(R_NAM)
					}), 
					" " + lng("You are creating two rules with the same code: Number")+" "+  numrow_ligne1+lng("and Number")+numrow_ligne2, 
					KernelEventConstants.DATA_VERIFY);
		}	
   }//apply
      
    
    /**
     * Pairs a row's name with its position. The sort uses the comparator class below, not these
     * compare methods.
     */
    public class Cellule implements Comparator{
    	
    	String cod;
    	int rank;
    	
    	Cellule(String code, int rank){
    		this.rank = rank;
    		cod  = code;
    	}
		public String getCod() {
				return cod;
		}
		
		public int getRank() {
				return rank;
		}


		public int compare(Object other) {
			String cod = ((Cellule)other).getCod();
			return cod.compareTo(getCod());
		}
		

		public int compare(Object arg0, Object arg1) {
			String cod0 = ((Cellule)arg0).getCod();
			String cod1 = ((Cellule)arg1).getCod();
			return cod0.compareTo(cod1);
		}
    	
    }//classe Cellule
    
    /**
     * Orders by plain String comparison and returns 0 for equal names, which keeps the duplicates
     * next to each other.
     */
    class comparator implements Comparator {

		@Override
		public int compare(Object arg0, Object arg1) {
			String cod0 = ((Cellule) arg0).getCod();
			String cod1 = ((Cellule) arg1).getCod();
			if (cod0.equals(cod1)) {
				return 0;
			} else if (cod0.compareTo(cod1) > 0) {
				return 1;
			} else {
				return -1;
			}
		}
	}
    
    /**
     * Looks up the text in the un.asytar message bundle.
     */
    private static String lng(String s){
		return IntlObj.createMessage("un.asytar",s);
	}
    
    
}//class  --------------------------------------------------------------------------------
