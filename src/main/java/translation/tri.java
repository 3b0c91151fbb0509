/*
 * Ranks array slots by value, largest first, and returns their indexes; for {1,2,3,4,5}, main
 * prints the ranking 4 3 2 1 0.
 */
package translation;

public class tri {

	public static int[] sortFPS(int tab[]){
		 int tab1[]= new int[tab.length];
		 for(int i=0;i<tab1.length;i++) {
			 tab1[i]=tab[i];
		 }
		 int fPSsorted[]= new int[tab.length];
		 int max=0;
		 for(int j=0;j<fPSsorted.length;j++) {
			for(int i=0;i<tab1.length;i++) {
				if(tab1[i]>=0) {
					max=i; break;
				}
		 	}
			for(int i=0;i<tab1.length;i++) {
				// Strict > keeps the lowest index on ties. The value -1 marks slots already
				// ranked, so negative inputs count as taken.
				if(tab1[i]>tab1[max]&&tab1[i]>=0) {
					max=i;
				}
			}
		 tab1[max]=-1;
		 fPSsorted[j]=max;
		 }		
		 return fPSsorted;
	 }

	public static void main(String[] args) {
		
		int tab []= {1,2,3,4,5};
		int sortTab []=sortFPS(tab);
		
		for(int i=0;i<tab.length;i++) {
			System.out.print(tab[i] + " ");
		}
		System.out.println();
		for(int i=0;i<sortTab.length;i++) {
			System.out.print(sortTab[i] + " ");
		}

	}

}
